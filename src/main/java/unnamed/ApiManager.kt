/*
 * Holds one lazily created service object per API interface and hands it out through read-only
 * properties. Each private delegate is built on first access, either by ApiClient.createService or
 * by calling create on one of ApiClient's clients (mRetrofit, notTokenRetrofit, thirdRetrofit).
 * The public getters only read a delegate, so several names share one instance. Kotlin's default
 * lazy is synchronized, so concurrent first access still builds each delegate once.
 */
package unnamed

/**
 * 用于管理各个模块的API服务实例。
 * 职责：
 * 1. 统一管理API服务的生命周期，确保每个API服务只被创建一次
 * 2. 提供对各个服务模块API实例的访问
 */
object ApiManager {
    /**
     * 延迟初始化各个API服务。
     * 只有在首次被访问时才创建对应的实例。
     */
    private val loginApiLazy by lazy { ApiClient.createService(LoginApi::class.java) }
    private val orderApiLazy by lazy { ApiClient.createService(ApiService3::class.java) }
    private val payApiLazy by lazy { ApiClient.createService(ApiService2::class.java) }
    private val walletApiLazy by lazy { ApiClient.createService(StatementApi::class.java) }
    private val mapApiLazy by lazy { ApiClient.createService(ChargeMessageApi::class.java) }
    /**
     * Created straight from mRetrofit rather than through createService, unlike most delegates
     * here.
     */
    private val communityApiLazy by lazy { ApiClient.mRetrofit.create(DeviceStatsService::class.java) }
    private val userCenterApiLazy by lazy { ApiClient.mRetrofit.create(ApiService::class.java) }
    /**
     * Same LoginApi interface as loginApiLazy but on notTokenRetrofit, so chargeRetryApi and
     * notTokenApi return a different object from chargeApi, loginApi and tokenApi.
     */
    private val chargeRetryApiLazy by lazy { ApiClient.notTokenRetrofit.create(LoginApi::class.java) }
    private val messageApiLazy by lazy { ApiClient.thirdRetrofit.create(BuryingPointApi::class.java) }
    private val stationApiLazy by lazy {
        ApiClient.createService(CarWasherService::class.java)
    }
    // 对外提供访问各个API服务实例的属性

    val walletApi: StatementApi get() = walletApiLazy

    val payApi: ApiService2 get() = payApiLazy

    val communityApi: DeviceStatsService get() = communityApiLazy

    val orderApi: ApiService3 get() = orderApiLazy

    val chargeApi: LoginApi get() = loginApiLazy

    val mapApi: ChargeMessageApi get() = mapApiLazy

    val chargeRetryApi: LoginApi get() = chargeRetryApiLazy

    val messageApi: BuryingPointApi get() = messageApiLazy

    val userCenterApi: ApiService get() = userCenterApiLazy
    //洗车机
    val stationApi : CarWasherService get() = stationApiLazy

    // The names callers use for the services above
    val instance: ApiManager get() = this

    /**
     * From here on each getter returns the cached object of a property above; for example,
     * apiService and userCenterApi both read userCenterApiLazy.
     */
    val apiService: ApiService get() = userCenterApiLazy

    val apiService2: ApiService2 get() = payApiLazy

    val apiService3: ApiService3 get() = orderApiLazy

    val loginApi: LoginApi get() = loginApiLazy

    val tokenApi: LoginApi get() = loginApiLazy

    val notTokenApi: LoginApi get() = chargeRetryApiLazy

    val chargeMessageApi: ChargeMessageApi get() = mapApiLazy

    val carWasherService: CarWasherService get() = stationApiLazy
}
