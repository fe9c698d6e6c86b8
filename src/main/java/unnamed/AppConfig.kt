/*
 * Holds app-wide configuration in a singleton. init stores the Application, the debug flag, URLs,
 * channel, environment and WeChat ids, and each getter returns the stored value. Until init runs,
 * getApplication throws because app is lateinit, while the other getters return "", false or 0.
 */
package unnamed

import android.app.Application

object AppConfig {
    /**
     * Set only by init.
     */
    private lateinit var app: Application

    fun getApplication(): Application {
        return this.app
    }

    /**
     * isTestEnv reports this same value.
     */
    private var debug = false

    /**
     * urlDomain and getApiUrl both return this value.
     */
    private var apiUrl = ""
    private var baseH5Url = ""
    private var channelValue = ""
    private var environmentId = 0

    /**
     * 微信AppId
     */
    private var wxAppId = ""

    /**
     * 微信原始Id
     */
    private var wxOriginId = ""
    private var channelId = ""
    private var factoryH5Url = ""
    private var factoryApiUrl = ""
    private var operateApiUrl = ""

    /**
     * Every argument overwrites its field, so a second call replaces the whole configuration.
     */
    @JvmOverloads
    fun init(
        application: Application,
        debug: Boolean,
        apiUrl: String,
        baseH5Url: String,
        channelValue: String,
        environmentId: Int,
        wxAppId: String,
        wxOriginId: String,
        channelId: String,
        factoryH5Url: String,
        factoryApiUrl: String,
        operateApiUrl: String
    ) {
        this.app = application
        this.debug = debug
        this.apiUrl = apiUrl
        this.baseH5Url = baseH5Url
        this.channelValue = channelValue
        this.environmentId = environmentId
        this.wxAppId = wxAppId
        this.wxOriginId = wxOriginId
        this.channelId = channelId
        this.factoryH5Url = factoryH5Url
        this.factoryApiUrl = factoryApiUrl
        this.operateApiUrl = operateApiUrl
    }

    fun isDebug(): Boolean {
        return this.debug
    }

    /** Only debug builds switch to the test environments (ServiceSelector). */
    fun isTestEnv(): Boolean = debug

    /** The API domain that the H5 pages are told to call. */
    fun urlDomain(): String = apiUrl

    fun getApiUrl(): String {
        return this.apiUrl
    }

    fun getChannelValue(): String {
        return this.channelValue
    }

    fun getEnvironmentId(): Int {
        return this.environmentId
    }

    fun getWxAppId(): String {
        return this.wxAppId
    }

    fun getWxOriginId(): String {
        return this.wxOriginId
    }

    fun getChannelId(): String {
        return this.channelId
    }

    fun getFactoryH5Url(): String {
        return factoryH5Url
    }

    fun getFactoryApiUrl(): String {
        return factoryApiUrl
    }


    fun getBaseH5Url(): String {
        return baseH5Url
    }

    fun getOperateApiUrl(): String {
        return operateApiUrl
    }
}
