package unnamed

/**
 * Each code must stay unique and match the server's notice type strings.
 */
enum class NoticeType(var code: String) {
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

    ;

}
