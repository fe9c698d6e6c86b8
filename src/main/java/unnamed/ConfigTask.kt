/*
 * Startup task that calls AppConfig.init with fixed positional values: debug off, server URLs, a
 * channel name, an owner id and further identifiers. The owner id comes from
 * OwnerConfig.OWNER_ID.toInt(), which throws if that constant is not an integer string.
 */
package unnamed

import android.app.Application

class ConfigTask(val application: Application) : StartupTask() {
    override fun run() {
        AppConfig.init(
            application,
            false,
            "https://operator.example",
            "https://webapp.operator.example",
            "tencent",
            OwnerConfig.OWNER_ID.toInt(),
            "YOUR_WX_APP_ID",
            "YOUR_WX_ORIGIN_ID",
            "Tencent-A3",
            "https://innerfactory.operator.example/h5",
            "https://innerfactoryapi.operator.example",
            "https://appapi.operator.example",
        )
    }

    /**
     * Always returns true. AppConfig must be initialised before ApiClient first reads apiUrl and
     * isDebug.
     */
    override fun needWait(): Boolean {
        return true
    }
}
