package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the ByteDance/Pangle ad SDK's com.bytedance.sdk.openadsdk.TTCustomController (not
 * served): what the app lets the SDK read from the device; by default everything.
 */
public abstract class TTCustomController {
    public boolean isCanUseLocation() { return true; }

    public TTLocation getTTLocation() { return null; }

    public boolean isCanUsePhoneState() { return true; }

    public String getDevImei() { return null; }

    public boolean isCanUseWifiState() { return true; }

    public boolean isCanUseWriteExternal() { return true; }

    public String getDevOaid() { return null; }

    public boolean isCanUseAndroidId() { return true; }

    public boolean alist() { return true; }

    public boolean isCanUsePermissionRecordAudio() { return true; }
}
