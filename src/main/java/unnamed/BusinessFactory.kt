/*
 * Picks a handler per bill business type: wash gets WashBusinessHandler, all others
 * DefaultBusinessHandler.
 */
package unnamed

/**
 * 业务工厂类：按业务类型创建处理器
 */
object BusinessFactory {
    fun createHandler(businessType: BillBusinessType): BusinessHandler {
        return when (businessType) {
            BillBusinessType.USER_BUSINESS_WASH -> WashBusinessHandler()
            else -> DefaultBusinessHandler()
        }
    }
}
