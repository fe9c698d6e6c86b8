/*
 * NETWORK_NO means there is no available connection; NETWORK_UNKNOWN means a connection whose type
 * or radio subtype is not listed.
 */
package unnamed

/**
 * Kind of the active network connection, as NetworkHelper.getNetworkType reports it.
 */
enum class NetworkType {
    NETWORK_WIFI,
    NETWORK_5G,
    NETWORK_4G,
    NETWORK_3G,
    NETWORK_2G,
    NETWORK_UNKNOWN,
    NETWORK_NO
}
