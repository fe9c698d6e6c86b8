package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Stand-in for the ByteDance/Pangle ad SDK's com.bytedance.sdk.openadsdk.TTAdManager (not served):
 * makes the ad loaders. See TTAdSdk for what the stand-in answers.
 */
public interface TTAdManager {
    TTAdNative createAdNative(Context context);
}
