package com.umeng.commonsdk;

import android.content.Context;

/**
 * Stand-in for Umeng's UMConfigure (com.umeng.umsdk:common), which Maven does not serve in the
 * version the app uses. It reaches no Umeng server: init keeps the app key, channel and push
 * secret it is given for PushAgent to read. Only the members the app calls are here.
 */
public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static volatile String appKey;
    private static volatile String channel;
    private static volatile String pushSecret;
    private static volatile boolean logEnabled;

    /**
     * Only keeps the flag for isDebugLog; nothing here logs, while Umeng's SDK switches its log
     * output on with it.
     */
    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        UMConfigure.appKey = appkey;
        UMConfigure.channel = channel;
        UMConfigure.pushSecret = pushSecret;
    }

    public static boolean isInit() {
        return appKey != null;
    }

    public static String getAppkey(Context context) {
        return appKey;
    }

    public static String getChannel(Context context) {
        return channel;
    }

    public static boolean isDebugLog() {
        return logEnabled;
    }
}
