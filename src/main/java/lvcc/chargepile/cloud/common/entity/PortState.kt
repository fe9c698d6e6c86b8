package lvcc.chargepile.cloud.common.entity

/**
 * @description: 所有的充电端口状态
 */
object PortState {
    //异常
    const val PORT_ERROR = -1
    //空闲
    const val PORT_IDLE = 0
    //使用中
    const val PORT_BUSY = 1
    /**
     * This is the only state besides PORT_ERROR that uses a negative code; it is distinct from
     * PORT_BUSY.
     */
    const val PORT_USE = -2
}
