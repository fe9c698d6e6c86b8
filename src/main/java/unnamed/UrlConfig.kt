package unnamed

/**
 * Addresses built on the current API domain (AppConfig.getApiUrl).
 */
object UrlConfig {
    /** The latest-version endpoint (LoginApi.getVersion). */
    fun getUpdateUrl(): String = AppConfig.getApiUrl().trimEnd('/') + "/webapp/version/config/findByLatest"
}
