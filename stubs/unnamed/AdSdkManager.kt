package unnamed

/**
 * Stand-in for the ad aggregation SDK that the splash screen drives (its manager; the adapters are
 * SdkAdapterOne, SdkAdapterTwo and SplashSdkAdapter). The SDK is not served and an ad network
 * can't be had here, so this keeps the adapters it is given, starts each once and loads no ad:
 * every load reports that no ad came.
 */
class AdSdkManager private constructor() {

    /** One ad network's adapter inside the aggregation SDK. */
    abstract class Adapter(val name: String) {
        var started = false
            internal set
    }

    private val adapters = mutableListOf<Adapter>()

    fun addAdapter(adapter: Adapter) {
        if (adapters.none { it.javaClass == adapter.javaClass }) adapters.add(adapter)
    }

    fun start() {
        adapters.filter { !it.started }.forEach {
            it.started = true
            Logger2.debug("AdSdkManager stand-in: ${it.name} started")
        }
    }

    fun load() {
        adapters.forEach { Logger2.debug("AdSdkManager stand-in: ${it.name} loaded no ad") }
    }

    companion object {
        private val manager by lazy { AdSdkManager() }

        @JvmStatic
        fun getInstance(): AdSdkManager = manager
    }
}
