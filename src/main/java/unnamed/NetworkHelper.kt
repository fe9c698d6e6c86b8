/*
 * Reads the active network through the deprecated NetworkInfo API, hence the suppressions, and
 * reduces it to a yes/no or a NetworkType. Nothing is cached, so each call reflects the state at
 * that moment.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.telephony.TelephonyManager

/**
 * Active network state from ConnectivityManager (needs ACCESS_NETWORK_STATE).
 */
object NetworkHelper {

    @Suppress("DEPRECATION")
    private fun activeNetworkInfo(context: Context): NetworkInfo? {
        // If the connectivity service is missing, the result is null, which leads to false or
        // NETWORK_NO.
        val manager = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return manager?.activeNetworkInfo
    }

    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context): Boolean {
        // This checks isConnected, not isAvailable: a network that exists but has not finished
        // connecting counts as not available here.
        return activeNetworkInfo(context)?.isConnected == true
    }

    /**
     * Mobile connections are classed by their radio subtype; no connection gives NETWORK_NO.
     */
    @Suppress("DEPRECATION")
    fun getNetworkType(context: Context): NetworkType {
        val info = activeNetworkInfo(context)
        // This checks isAvailable instead, so a network that is still connecting can be reported
        // with its type while isNetworkAvailable says false.
        if (info == null || !info.isAvailable) return NetworkType.NETWORK_NO
        // Types other than Wi-Fi and mobile, such as Ethernet, give NETWORK_UNKNOWN.
        return when (info.type) {
            ConnectivityManager.TYPE_WIFI -> NetworkType.NETWORK_WIFI
            ConnectivityManager.TYPE_MOBILE -> when (info.subtype) {
                TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE,
                TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_1xRTT,
                TelephonyManager.NETWORK_TYPE_IDEN, TelephonyManager.NETWORK_TYPE_GSM -> NetworkType.NETWORK_2G
                TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0,
                TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_HSDPA,
                TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA,
                TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_EHRPD,
                TelephonyManager.NETWORK_TYPE_HSPAP, TelephonyManager.NETWORK_TYPE_TD_SCDMA -> NetworkType.NETWORK_3G
                // IWLAN, calling over Wi-Fi, is counted as 4G.
                TelephonyManager.NETWORK_TYPE_LTE, TelephonyManager.NETWORK_TYPE_IWLAN -> NetworkType.NETWORK_4G
                // Any mobile subtype not listed above gives NETWORK_UNKNOWN.
                TelephonyManager.NETWORK_TYPE_NR -> NetworkType.NETWORK_5G
                else -> NetworkType.NETWORK_UNKNOWN
            }
            else -> NetworkType.NETWORK_UNKNOWN
        }
    }
}
