/*
 * Exposes the owner id as a compile-time string constant that startup configuration reads.
 */
package unnamed

/**
 * Build-time owner settings. ConfigTask passes OWNER_ID to AppConfig as the environment id; the
 * first commit gives no value, so it is "0".
 */
object OwnerConfig {
    const val OWNER_ID = "0"
}
