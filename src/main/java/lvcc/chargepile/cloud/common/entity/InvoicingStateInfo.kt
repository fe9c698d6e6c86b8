package lvcc.chargepile.cloud.common.entity

/**
 * @param isRefuse 是否拒绝
 * @param isCustomer 是否定制化  true:可定制
 * @param needNotify 是否提醒 有提醒就是true
 * @param invoiceDockingType 对接类型 1、自有平台  2、第三方平台
 * @param isFirstAppDialog 首页弹窗 true:显示
 * @param oemStatus oem状态 主从
 * @param customIsOemMain 自定义oem状态
 */
data class InvoicingStateInfo(
    var needOpen: Boolean?,
    var isRefuse: Boolean?,
    var isCustomer: Boolean?,
    var needNotify: Boolean?,
    var invoiceDockingType: Int?,
    var webTitle: String?,
    var isFirstAppDialog: Boolean? = false,
    var serviceFree: String? = "",
    var oemStatus: String? =null,
    val customIsOemMain: Boolean?=false,
)
