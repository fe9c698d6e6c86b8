/*
 * Reports device facts: the board and model from Build, a fixed device type string, and the
 * current IP address. getIpAddress2 asks NetworkHelper for the network type. It then reads the
 * Wi-Fi address from WifiManager or, for cellular types, scans the network interfaces.
 * intToIpString turns the Wi-Fi integer into dotted text.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.net.wifi.WifiManager
import android.os.Build
import androidx.annotation.RequiresPermission
import java.net.NetworkInterface

object DeviceInfo {
    private var cachedIp = ""
    fun getCachedIp(): String = cachedIp
    private var cachedOsVersion = ""
    private var cachedBrandName = ""
    private var cachedMac = ""
    fun getCachedMac(): String = cachedMac
    private var cachedImei = ""
    private var cachedAndroidId = ""
    private var cachedSerial = ""
    fun getCachedSerial(): String = cachedSerial
    private var cachedProduct = ""
    private var brand = ""
    private var manufacturer = ""


    fun getBoard(): String? {
        return Build.BOARD
    }

    fun getModel(): String {
        return Build.MODEL
    }

    fun deviceType(): String = "android"

    @RequiresPermission(allOf = [Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE])
    fun getIpAddress2(): String? {
        val currentNetworkType = NetworkHelper.getNetworkType(AppConfig.getApplication())
        when (currentNetworkType) {
            NetworkType.NETWORK_WIFI -> {
                try {
                    val wifiManager = AppConfig.getApplication().applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                    val wifiInfo = wifiManager.connectionInfo
                    // connectionInfo.ipAddress holds the IPv4 address as an int with the first
                    // octet in the low byte. A failure here is printed, and control then reaches
                    // the final return null.
                    val ipAddress = wifiInfo.ipAddress
                    return intToIpString(ipAddress)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
            NetworkType.NETWORK_2G, NetworkType.NETWORK_3G, NetworkType.NETWORK_4G, NetworkType.NETWORK_5G -> {
                try {
                    val networkInterfaces = NetworkInterface.getNetworkInterfaces()
                    // Returns the first non-loopback address found, in enumeration order, which
                    // can be an IPv6 address. Exceptions here are dropped silently and end in
                    // null.
                    for (networkInterface in networkInterfaces) {
                        val inetAddresses = networkInterface.inetAddresses
                        for (inetAddress in inetAddresses) {
                            if (!inetAddress.isLoopbackAddress) {
                                return inetAddress.hostAddress.toString()
                            }
                        }
                    }
                } catch (ex: Exception) {}
            }
            else -> {return null}
        }
        return null
    }

    fun intToIpString(ipInt: Int): String? {
        // Bytes are read from low to high, so 0x0100A8C0 (bytes C0, A8, 00, 01) becomes
        // 192.168.0.1.
        return "${ipInt and 0xFF}.${ipInt shr 8 and 0xFF}.${ipInt shr 16 and 0xFF}.${ipInt shr 24 and 0xFF}"
    }
}
