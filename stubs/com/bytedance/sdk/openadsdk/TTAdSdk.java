// Stand-in for the GroMore/Pangle ad SDK: init/start entry point and the ad manager.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();
    private static TTAdConfig config;

    private TTAdSdk() {}

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    /** Succeeds when init was given a config with a non-empty app id. */
    public static void start(Callback callback) {
        String appId = config == null ? null : config.getAppId();
        if (appId == null || appId.isEmpty()) {
            callback.fail(-1, "app id is empty");
        } else {
            callback.success();
        }
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
