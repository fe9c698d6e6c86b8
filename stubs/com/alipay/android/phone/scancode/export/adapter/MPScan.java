package com.alipay.android.phone.scancode.export.adapter;

import android.app.Activity;
import android.content.Intent;
import com.alipay.android.phone.scancode.export.ScanCallback;
import com.alipay.android.phone.scancode.export.ScanRequest;

/**
 * Stand-in for the mPaaS scan SDK (not served): no camera runs here, so the code to be seen is
 * handed to it first ({@link #handCode}, as a user holds a code up to the camera). Starting a scan
 * opens the stand-in scan screen, {@link MPScanActivity}, which reports that code the way the SDK
 * reports what its camera read, or nothing while no code was handed over.
 */
public final class MPScan {
    static String code;
    static ScanCallback resultCallback;
    static MPScanCallbackAdapter finishCallback;

    private MPScan() {}

    /** The code the next scan sees; it is seen once. */
    public static void handCode(String text) { code = text; }

    public static void startMPaasScanActivity(Activity activity, ScanRequest request, ScanCallback callback) {
        resultCallback = callback;
        finishCallback = null;
        activity.startActivity(new Intent(activity, MPScanActivity.class));
    }

    public static void startMPaasScanFullScreenActivity(Activity activity, ScanRequest request, MPScanCallbackAdapter callback) {
        finishCallback = callback;
        resultCallback = null;
        activity.startActivity(new Intent(activity, MPScanActivity.class));
    }
}
