// Stand-in for the Sigmob/WindMill ad SDK: the shared SDK instance.
package com.windmill.sdk;

import android.content.Context;

public class WindMillAd {
    private static final WindMillAd INSTANCE = new WindMillAd();
    private boolean adult, personalized, debug, started;

    public static WindMillAd sharedAds() { return INSTANCE; }

    public void setAdult(boolean v) { adult = v; }
    public void setPersonalizedAdvertisingOn(boolean v) { personalized = v; }
    public void setDebugEnable(boolean v) { debug = v; }

    public boolean startWithAppId(Context context, String appId) {
        started = appId != null && !appId.isEmpty();
        return started;
    }

    public boolean isStarted() { return started; }
}
