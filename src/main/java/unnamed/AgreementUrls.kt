package unnamed

/**
 * Each getter reads AppConfig again on every access, so a change of environment or domain is
 * picked up without a restart.
 */
object AgreementUrls {

    /**
     * 协议摘要 URL。
     */
    val agreementSummaryUrl: String
        get() = if (AppConfig.isTestEnv()) {
            "https://imgcdn-test.example/pile-installation/other/agreementSummary.html"
        } else {
            "https://img.cdn.example/wechat/pile-installation/other/agreementSummary.html"
        }

    /**
     * 隐私政策 URL。
     */
    val privacyPolicyUrl: String
        get() = if (AppConfig.isTestEnv()) {
            "https://imgcdn-test.example/pile-installation/other/chargePilePrivacyPolicy.html?urldomain=${AppConfig.urlDomain()}"
        } else {
            "https://imgcdn.example/wechat/pile-installation/other/chargePilePrivacyPolicy.html?urldomain=${AppConfig.urlDomain()}"
        }

    /**
     * 协议摘要（reAgreementSummary 页面）URL。
     */
    val reAgreementSummaryUrl: String
        get() = if (AppConfig.isTestEnv()) {
            "https://imgcdn-test.example/pile-installation/other/reAgreementSummary.html"
        } else {
            "https://imgcdn.example/wechat/pile-installation/other/reAgreementSummary.html"
        }

    /**
     * 第三方SDK共享列表 URL。
     */
    val sdkShareListUrl: String
        get() = if (AppConfig.isTestEnv()) {
            "https://imgcdn-test.example/pile-installation/other/ChargePileSDKShareList.html?urldomain=${AppConfig.urlDomain()}"
        } else {
            "https://img.cdn.example/wechat/pile-installation/other/ChargePileSDKShareList.html?urldomain=${AppConfig.urlDomain()}"
        }

    /**
     * 用户政策 URL。
     */
    val userPolicyUrl: String
        get() = if (AppConfig.isTestEnv()) {
            "https://imgcdn-test.example/pile-installation/other/chargePileUserPolicy.html?urldomain=${AppConfig.urlDomain()}"
        } else {
            "https://imgcdn.example/wechat/pile-installation/other/chargePileUserPolicy.html?urldomain=${AppConfig.urlDomain()}"
        }
}
