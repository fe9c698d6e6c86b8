package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the ByteDance/Pangle ad SDK's com.bytedance.sdk.openadsdk.TTAdNative (not served):
 * loads ads. See TTAdSdk for what the stand-in answers.
 */
public interface TTAdNative {

    void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeout);

    interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }
}
