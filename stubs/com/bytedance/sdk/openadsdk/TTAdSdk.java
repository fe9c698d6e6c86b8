package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ByteDance/Pangle ad SDK's entry point com.bytedance.sdk.openadsdk.TTAdSdk. The
 * SDK is not served and an ad network can't be had here, so this is a plain ad service that shows
 * no ad: init keeps the config, start reports success, and every splash load reports on the main
 * thread, as the SDK does, that no ad came (error 20001, the SDK's "no ad" code).
 */
public final class TTAdSdk {
    /** The SDK's code for a request that got no ad. */
    public static final int NO_AD = 20001;

    private static TTAdConfig config;
    private static boolean ready;

    private TTAdSdk() {}

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static synchronized boolean init(Context context, TTAdConfig adConfig) {
        config = adConfig;
        return true;
    }

    public static synchronized void start(Callback callback) {
        if (config == null) {
            callback.fail(4000, "TTAdSdk.init was not called");
            return;
        }
        ready = true;
        callback.success();
    }

    public static synchronized boolean isSdkReady() { return ready; }

    public static synchronized void updateAdConfig(TTAdConfig adConfig) {
        if (config != null && adConfig != null) config = adConfig;
    }

    public static TTAdManager getAdManager() {
        // The timeout is ignored and only the code id is read from the slot; the SDK fails a load
        // whose ad doesn't come within the timeout.
        return context -> (adSlot, listener, timeout) -> new Handler(Looper.getMainLooper()).post(() ->
                listener.onSplashLoadFail(new CSJAdError(NO_AD, "stand-in: no ad for code id " + adSlot.getCodeId())));
    }
}
