/*
 * Handles notification click broadcasts: reads the "data" string extra, logs it, and passes the
 * extracted extra data to PushHelper.gotoUrl for navigation.
 */
package lvcc.chargepile.payfea

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import unnamed.Logger2

class NotificationClickReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val data = intent?.getStringExtra("data")
        Logger2.log("NotificationClickReceiver========data=$data")
        PushHelper.gotoUrl(PushHelper.getExtraDataString(data))
    }
}
