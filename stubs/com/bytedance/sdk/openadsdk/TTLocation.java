package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the ByteDance/Pangle ad SDK's com.bytedance.sdk.openadsdk.TTLocation (not served):
 * a location the app may hand the SDK.
 */
public class TTLocation {
    private final double latitude, longitude;

    public TTLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() { return latitude; }

    public double getLongitude() { return longitude; }
}
