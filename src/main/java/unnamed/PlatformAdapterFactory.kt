/*
 * Picks a PlatformAdapter from a platform code; every code except 2 gets DefaultPlatformAdapter.
 */
package unnamed

object PlatformAdapterFactory {
    fun createForPlatform(platform: Int): PlatformAdapter {
        return when (platform) {
            2 -> MessageOrderListRepository()
            else -> DefaultPlatformAdapter()
        }
    }
}
