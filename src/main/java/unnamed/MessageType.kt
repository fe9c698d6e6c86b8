/*
 * Lists message categories, each pairing a string type code with a display description. The codes
 * are not contiguous, so lookups must match the exact string.
 */
package unnamed

// 消息类型
enum class MessageType(private val type: String, val desc: String) {
    MESSAGE_SYSTEM("0", "系统消息"),
    MESSAGE_WORK_ORDER("2", "工单消息"),
    BANK_AMOUNT("3", "银行卡打款金额"),
    MESSAGE_WX_CHARGE("4", "微信打款充电金额"),
    MESSAGE_WX_RECHARGE("5", "微信打款充值金额"),
    MESSAGE_ACTIVITY("6", "活动消息"),
    MESSAGE_TODO("9", "待办事项"),
    MESSAGE_DEVICE_OFFLINE("10", "设备状态通知"),
    MESSAGE_SYS_RELEASE("12", "平台升级动态"),
    MESSAGE_FLEET_ORDERS_END_ABNORMALLY("14", "车队异常结束订单提醒"),
    MESSAGE_REMOTE_START_CHARGING_FAILED("15", "车队远程启动充电失败提醒"),
    MESSAGE_ABNORMAL_CHARGING("20", "充电异常"),
    MESSAGE_OPERATE_DEVICE_OFFLINE("21", "运营商设备离线通知");

    /**
     * Returns the raw string code, which is not the enum name.
     */
    fun getType(): String {
        return type
    }
}
