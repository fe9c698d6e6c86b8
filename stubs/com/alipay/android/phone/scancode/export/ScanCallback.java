package com.alipay.android.phone.scancode.export;

import android.content.Intent;

/** Stand-in for the mPaaS scan SDK's result callback: success, and the code as the intent's data URI. */
public interface ScanCallback {
    void onScanResult(boolean isSuccess, Intent data);
}
