package unnamed

/**
 * Each code must stay unique and match the server's notice type strings.
 */
enum class NoticeType(var code: String, val value: Int = 0) {
    APP_UPDATE("app_update"), //app更新
    USER_AGREEMENT_UPDATES("user_agreement_updates"), // 用户协议更新
    DEVICE_INPUT("device_input"), //设备投入使用
    USER_AGREEMENT_STATE("user_agreement_state"), //用户未同意平台协议
    UN_AUTH_REMIND("un_auth_remind"), //授权过期提醒
    COMPANY_QUALIFICATION("company_qualification"), //企业资质审核结果
    SYSTEM_NOTICE("system_notice"), //系统公告
    NOTICE_TIP("notice_tip"),//故障通知
    SERVICE_FREE("service_free"),
    /**
     * The code "merge_service_free" does not follow the constant's name, so matching has to go by
     * code.
     */
    MERGE_CHANNEL_WALLET("merge_service_free"),//超级会员套餐归并推送的弹窗
    CHANNEL_WALLET("channel_wallet"),//超级会员套餐包申请钱包提现

    SERVICE_FREE_NOTICE("service_free_notice"),//超级会员充值服务费通知
    GAODE_RENEW_EXPIRED("gaode_renew_expired"),//高德站点续期-已失效
    GAODE_RENEW_DUE_SOON("gaode_renew_due_soon"),//高德站点续期-即将到期

    NORMAL_POP("normal_pop"),

    STEP_END("step_end"), //步充充满

    // 消息中心分类，value 是列表项 NoticeItemInfo.noticeType 的取值
    MESSAGE_SYS("message_sys", 1), //系统公告
    MESSAGE_ACT("message_act", 2), //活动消息
    TO_DO("to_do", 3), //待办事项
    MESSAGE_BILL("message_bill", 4), //账单（结算）消息
    MESSAGE_INVOICE("message_invoice", 5), //发票通知
    MESSAGE_ORDER("message_order", 6), //工单消息
    DEVICE_OFFLINE("device_offline", 7), //设备状态通知
    MESSAGE_SYS_RELEASE("message_sys_release", 8), //平台升级动态
    MESSAGE_CHARGE_NOTICE("message_charge_notice", 9), //充电消息
    MESSAGE_ABNORMAL_CHARGING("message_abnormal_charging", 10), //充电异常

    ;

}
