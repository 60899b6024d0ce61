// Stand-in for the Sigmob/WindMill ad SDK: an interstitial ad.
package com.windmill.sdk.interstitial;

import android.app.Activity;
import com.windmill.sdk.WindMillAd;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;
import java.util.HashMap;

public class WMInterstitialAd {
    private final WMInterstitialAdRequest request;
    private WMInterstitialAdListener listener;
    private boolean ready;

    public WMInterstitialAd(Activity activity, WMInterstitialAdRequest request) { this.request = request; }

    public void setInterstitialAdListener(WMInterstitialAdListener listener) { this.listener = listener; }

    public boolean isReady() { return ready; }

    public void loadAd() {
        String id = request == null ? null : request.getPlacementId();
        if (id == null || id.isEmpty()) {
            fail(new WindMillError(600100, "empty placement id"), id);
        } else if (!WindMillAd.sharedAds().isStarted()) {
            fail(new WindMillError(600101, "sdk not started"), id);
        } else {
            ready = true;
            if (listener != null) listener.onInterstitialAdLoadSuccess(id);
        }
    }

    private void fail(WindMillError e, String id) {
        ready = false;
        if (listener != null) listener.onInterstitialAdLoadError(e, id);
    }

    public void show(Activity activity, HashMap<String, String> options) {
        String id = request == null ? null : request.getPlacementId();
        if (!ready) {
            if (listener != null) listener.onInterstitialAdPlayError(new WindMillError(600102, "ad not ready"), id);
            return;
        }
        ready = false;
        if (listener == null) return;
        AdInfo info = new AdInfo("sigmob", 4, "0");
        listener.onInterstitialAdPlayStart(info);
        listener.onInterstitialAdPlayEnd(info);
        listener.onInterstitialAdClosed(info);
    }
}
