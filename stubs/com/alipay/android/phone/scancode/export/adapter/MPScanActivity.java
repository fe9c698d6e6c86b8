package com.alipay.android.phone.scancode.export.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Stand-in for the mPaaS scan SDK's scan screen: reports the code handed to {@link MPScan} to the
 * scan's callback, as the SDK does once its camera reads one. The full-screen callback closes this
 * screen itself; the other one gets the code as the result intent's data URI and the screen closes.
 */
public class MPScanActivity extends Activity implements MPScanStarter {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String seen = MPScan.code;
        if (seen == null) return;
        MPScan.code = null;
        if (MPScan.finishCallback != null) {
            MPScan.finishCallback.onScanFinish(this, new MPScanResult(seen), this);
        } else if (MPScan.resultCallback != null) {
            MPScan.resultCallback.onScanResult(true, new Intent().setData(Uri.parse(seen)));
            finish();
        }
    }
}
