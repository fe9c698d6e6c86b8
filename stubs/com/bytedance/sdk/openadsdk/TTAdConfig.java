/*
 * Stores the builder's settings and nothing more; appName, debug and useMediation get no getter
 * here, so nothing reads them.
 */
package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the ByteDance/Pangle ad SDK's com.bytedance.sdk.openadsdk.TTAdConfig (not served):
 * the SDK's settings, as its builder sets them.
 */
public class TTAdConfig {
    private String appId, appName, data;
    private boolean debug, useMediation;
    private TTCustomController customController;

    public String getAppId() { return appId; }

    public String getData() { return data; }

    public TTCustomController getCustomController() { return customController; }

    public static class Builder {
        private final TTAdConfig config = new TTAdConfig();

        public Builder appId(String appId) { config.appId = appId; return this; }

        public Builder appName(String appName) { config.appName = appName; return this; }

        public Builder debug(boolean debug) { config.debug = debug; return this; }

        public Builder useMediation(boolean useMediation) { config.useMediation = useMediation; return this; }

        public Builder customController(TTCustomController controller) { config.customController = controller; return this; }

        public Builder data(String data) { config.data = data; return this; }

        public TTAdConfig build() { return config; }
    }
}
