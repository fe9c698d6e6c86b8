package unnamed

/**
 * Stand-in for the global settings of the ad aggregation SDK (see AdSdkManager; not served). The
 * ad service turns the aggregation SDK's ads off before it shows the ByteDance splash ad; the
 * stand-in keeps the switch, and as AdSdkManager loads no ad either way nothing else changes.
 */
class AdSdkConfig private constructor() {

    var isEnabled = true
        private set

    fun setEnabled(enabled: Boolean) {
        isEnabled = enabled
    }

    companion object {
        private val config by lazy { AdSdkConfig() }

        @JvmStatic
        fun get(): AdSdkConfig = config
    }
}
