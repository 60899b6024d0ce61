// Stand-in for the GroMore/Pangle ad SDK: SDK configuration.
package com.bytedance.sdk.openadsdk;

public final class TTAdConfig {
    private String appId;
    private boolean useMediation;
    private boolean allowShowNotify;
    private boolean debug;
    private TTCustomController customController;

    private TTAdConfig() {}

    public String getAppId() {
        return appId;
    }

    public static final class Builder {
        private final TTAdConfig c = new TTAdConfig();

        public Builder appId(String appId) { c.appId = appId; return this; }

        public Builder useMediation(boolean b) { c.useMediation = b; return this; }

        public Builder allowShowNotify(boolean b) { c.allowShowNotify = b; return this; }

        public Builder customController(TTCustomController cc) { c.customController = cc; return this; }

        public Builder debug(boolean b) { c.debug = b; return this; }

        public TTAdConfig build() { return c; }
    }
}
