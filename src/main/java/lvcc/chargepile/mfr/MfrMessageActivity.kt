/*
 * Handles notification clicks that arrive through Umeng's vendor-channel click activity. The
 * UmengNotifyClick helper is fed the launch intent in onCreate and any later intent in
 * onNewIntent. It then calls onMessage with the parsed message. onMessage asks PushHelper for a
 * target page and falls back to the first main tab when there is none.
 */
package lvcc.chargepile.mfr

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.umeng.message.UmengNotifyClick
import com.umeng.message.UmengNotifyClickActivity
import com.umeng.message.entity.UMessage
import lvcc.chargepile.cloud.common.provider.MainServiceProvider
import lvcc.chargepile.payfea.PushHelper
import lvcc.chargepile.payfea.R
import unnamed.Logger2

class MfrMessageActivity : UmengNotifyClickActivity() {
    private val mNotificationClick = object : UmengNotifyClick() {
        override fun onMessage(msg: UMessage) {
            val message = msg.raw.toString()
            Logger2.log("msg: $message")
            // Messages whose raw text is empty are only logged, and no navigation happens.
            if (!TextUtils.isEmpty(message)) {
                // Navigation and finish run on the UI thread.
                runOnUiThread {
                    val intent = PushHelper.gotoPage(msg, this@MfrMessageActivity)
                    // With no target, the first tab (index 0) is opened and this activity is left
                    // running.
                    if (intent == null) {
                        MainServiceProvider.navigateToTab(this@MfrMessageActivity, 0, true, false)
                    } else {
                        // When PushHelper returns an intent, this screen only finishes here.
                        this@MfrMessageActivity.finish()
                    }
                }
            }
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_mfr_message)
        // The layout is set before the helper processes the launch intent.
        mNotificationClick.onCreate(this, intent)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Clicks that arrive while this activity already exists are routed through the same
        // helper.
        mNotificationClick.onNewIntent(intent)
    }
}
