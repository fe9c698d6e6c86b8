/*
 * Builds and caches the network stack: three Retrofit instances that share one base URL from
 * AppConfig and a Gson converter, but differ in the OkHttpClient behind them. Three near-identical
 * builders make those clients, and all three share one ConnectionPool and one Dispatcher, so
 * connection reuse and the limit of 12 requests per host apply across them together. Each Retrofit
 * is lazy, so AppConfig must be initialised before any of them is first read, and the URL and
 * debug flag read then stay fixed for the process. The token client gives TokenInterceptor a
 * separate tokenRefreshClient that has no interceptors.
 */
package unnamed

import java.net.Proxy
import java.util.concurrent.TimeUnit
import lvcc.chargepile.cloud.network.interceptor.TokenInterceptor
import okhttp3.ConnectionPool
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Retrofit API客户端管理类
 *
 * 职责：
 * 1. 管理多种OkHttpClient实例（带Token/不带Token）
 * 2. 提供Retrofit实例创建
 * 3. 支持API服务的获取和创建
 * 4. 提供认证令牌刷新客户端
 */
object ApiClient {
    /**
     * 创建API服务接口实例
     * @param apiService API接口类
     * @return 服务接口实例
     */
    /**
     * Callers reach the two most used services through the client as well.
     */
    val apiService: ApiService get() = ApiManager.apiService

    /**
     * Read through to ApiManager on each access and not cached here; the value typed as
     * DeviceStatsService comes from ApiManager.communityApi.
     */
    val deviceStatsService: DeviceStatsService get() = ApiManager.communityApi

    /**
     * Each call asks mRetrofit for a new implementation, so every service made here goes through
     * the token client; the first call also triggers the lazy build of mRetrofit.
     */
    fun <T> createService(apiService: Class<T>): T {
        return mRetrofit.create(apiService)
    }

    /**
     * 获取带Token认证的Retrofit实例
     *
     * 客户端配置：
     * - Token拦截器（使用tokenRefreshClient）
     * - 标准拦截器链
     */
    val mRetrofit: Retrofit by lazy {
        // The helpers take this object and call back into its own builders; the URL gets a
        // trailing slash because Retrofit rejects a base URL whose path lacks one.
        Retrofit.Builder()
            .client(tokenClientOf(this))
            .baseUrl(withTrailingSlash(this, AppConfig.getApiUrl()))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * Same URL and converter as mRetrofit, but the base client has no TokenInterceptor.
     */
    val notTokenRetrofit: Retrofit by lazy {
        Retrofit.Builder()
            .client(baseClientOf(this))
            .baseUrl(withTrailingSlash(this, AppConfig.getApiUrl()))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * The plain client has neither TokenInterceptor nor CommonInterceptor.
     */
    val thirdRetrofit: Retrofit by lazy {
        Retrofit.Builder()
            .client(plainClientOf(this))
            .baseUrl(withTrailingSlash(this, AppConfig.getApiUrl()))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * Keeps at most 12 idle connections, each dropped after 5 minutes idle; shared by all four
     * clients.
     */
    val connectionPool: ConnectionPool = ConnectionPool(12, 5, TimeUnit.MINUTES)

    /**
     * Shared by the three built clients but not by tokenRefreshClient, so the limit of 12
     * concurrent requests per host counts their requests together.
     */
    val dispatcher: Dispatcher = Dispatcher().apply {
        maxRequestsPerHost = 12
    }

    /**
     * Uses shorter 10-second timeouts and no interceptors, not even DebugInterceptor in debug
     * builds.
     */
    val tokenRefreshClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .connectionPool(connectionPool)
            .also {
                // Release builds bypass any system proxy; debug builds keep the device proxy
                // setting.
                if (!AppConfig.isDebug()) {
                    it.proxy(Proxy.NO_PROXY)
                }
            }
            .build()
    }

    /**
     * These four helpers only forward to the instance passed in.
     */
    fun withTrailingSlash(api: ApiClient, url: String): String {
        return api.addTrailingSlash(url)
    }

    fun baseClientOf(api: ApiClient): OkHttpClient {
        return api.buildBaseClient()
    }

    fun tokenClientOf(api: ApiClient): OkHttpClient {
        return api.buildTokenClient()
    }

    fun plainClientOf(api: ApiClient): OkHttpClient {
        return api.buildPlainClient()
    }

    /**
     * 构建基础OkHttpClient（无认证Token）
     *
     * 特点：
     * - 标准超时设置
     * - 常规拦截器链
     * - 调试模式下添加调试拦截器，否则不使用代理
     */
    fun buildBaseClient(): OkHttpClient {
        // Each call builds a new client. Interceptors run in the order added, so
        // ChannelMessageInterceptor sees a request first, and DebugInterceptor, added last, sees
        // it after the others.
        return OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .connectionPool(connectionPool)
            .apply {
                listOf(
                    ChannelMessageInterceptor(),
                    HeaderInterceptor(),
                    NetworkAvailabilityInterceptor(),
                    CommonInterceptor(),
                ).forEach { interceptor ->
                    addInterceptor(interceptor)
                }
                // The debug flag is read when the client is built; later changes to AppConfig do
                // not affect a client that already exists.
                if (AppConfig.isDebug()) {
                    addInterceptor(DebugInterceptor())
                } else {
                    proxy(Proxy.NO_PROXY)
                }
                dispatcher(dispatcher)
            }
            .build()
    }

    /**
     * 构建Token认证OkHttpClient
     *
     * 特点：
     * - 包含Token认证拦截器
     */
    fun buildTokenClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .connectionPool(connectionPool)
            .apply {
                // TokenInterceptor sits after HeaderInterceptor and before
                // NetworkAvailabilityInterceptor, so it sees requests that already carry the
                // common headers.
                listOf(
                    ChannelMessageInterceptor(),
                    HeaderInterceptor(),
                    TokenInterceptor(tokenRefreshClient),
                    NetworkAvailabilityInterceptor(),
                    CommonInterceptor(),
                ).forEach { interceptor ->
                    addInterceptor(interceptor)
                }
                if (AppConfig.isDebug()) {
                    addInterceptor(DebugInterceptor())
                } else {
                    proxy(Proxy.NO_PROXY)
                }
                dispatcher(dispatcher)
            }
            .build()
    }

    /**
     * 构建精简OkHttpClient（无token拦截器）
     */
    fun buildPlainClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(20, TimeUnit.SECONDS)
            .writeTimeout(20, TimeUnit.SECONDS)
            .readTimeout(20, TimeUnit.SECONDS)
            .connectionPool(connectionPool)
            .apply {
                // Leaves out CommonInterceptor as well as TokenInterceptor.
                listOf(
                    ChannelMessageInterceptor(),
                    HeaderInterceptor(),
                    NetworkAvailabilityInterceptor(),
                ).forEach { interceptor ->
                    addInterceptor(interceptor)
                }
                if (AppConfig.isDebug()) {
                    addInterceptor(DebugInterceptor())
                } else {
                    proxy(Proxy.NO_PROXY)
                }
                dispatcher(dispatcher)
            }.build()
    }

    /**
     * 确保URL有结尾斜杠（Retrofit要求baseUrl必须有结尾斜杠）
     *
     * @param url 原始URL
     * @return 确保有结尾斜杠的URL
     */
    fun addTrailingSlash(url: String): String {
        // For example, a URL ending in "api" becomes one ending in "api/", and a URL that already
        // ends in a slash is returned unchanged.
        return if (url.endsWith("/")) url else "$url/"
    }
}
