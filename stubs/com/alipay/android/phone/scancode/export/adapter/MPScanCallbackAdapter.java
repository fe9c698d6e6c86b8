package com.alipay.android.phone.scancode.export.adapter;

import android.content.Context;

/** Stand-in for the mPaaS scan SDK's full-screen callback: told the result on the scan screen (the context). */
public abstract class MPScanCallbackAdapter {
    public boolean onScanFinish(Context context, MPScanResult result, MPScanStarter starter) { return false; }
}
