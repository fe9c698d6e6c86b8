/*
 * Sends a device-info report at most once per user per calendar day, and only while logged in.
 * reportIfNeeded compares a user-and-date key with the one stored under a fixed key. It stores the
 * new key before launching the request on a main-thread supervisor scope, and failures are only
 * logged.
 */
package unnamed

import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object PageTracker {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    fun getDateKey(): String {
        val userId = LoginManager.instance.getUserId2()
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        // Packs the date as yyyymmdd, e.g. month 3, day 5 adds 305 to year*10000.
        return "${userId}_" + (year * 10000 + month * 100 + day)
    }

    fun reportIfNeeded() {
        if (!LoginManager.instance.isLoggedIn()) return
        val today = getDateKey()
        val lastDate = KeyValueStore.getString("key_device_info_last_report_time") ?: ""
        if (lastDate == today) return
        // Saved before the request, so a failed report is not retried that day.
        KeyValueStore.putString("key_device_info_last_report_time", today)

        scope.launch {
            try {
                ApiManager.orderApi.getDeviceInfoReport()
            } catch (e: Throwable) {
                Logger2.debug("device report failed: ${e.message}", e, "DeviceInfoReporter")
            }
        }
    }
}
