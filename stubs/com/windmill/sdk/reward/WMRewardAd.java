// Stand-in for the Sigmob/WindMill ad SDK: a rewarded-video ad.
package com.windmill.sdk.reward;

import android.app.Activity;
import com.windmill.sdk.WindMillAd;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;
import java.util.HashMap;
import java.util.UUID;

public class WMRewardAd {
    private final WMRewardAdRequest request;
    private WMRewardAdListener listener;
    private boolean ready;
    /** Whether the viewer closes the ad early, skipping it without earning the reward. */
    public static boolean viewerSkips;

    public WMRewardAd(Activity activity, WMRewardAdRequest request) { this.request = request; }

    public void setRewardedAdListener(WMRewardAdListener listener) { this.listener = listener; }

    public boolean isReady() { return ready; }

    public void loadAd() {
        String id = request == null ? null : request.getPlacementId();
        if (id == null || id.isEmpty()) {
            fail(new WindMillError(600100, "empty placement id"), id);
        } else if (!WindMillAd.sharedAds().isStarted()) {
            fail(new WindMillError(600101, "sdk not started"), id);
        } else {
            ready = true;
            if (listener != null) listener.onVideoAdLoadSuccess(id);
        }
    }

    private void fail(WindMillError e, String id) {
        ready = false;
        if (listener != null) listener.onVideoAdLoadError(e, id);
    }

    public void show(Activity activity, HashMap<String, String> options) {
        String id = request == null ? null : request.getPlacementId();
        if (!ready || activity == null || activity.isFinishing()) {
            if (listener != null) listener.onVideoAdPlayError(new WindMillError(600102, "ad not ready"), id);
            return;
        }
        ready = false;
        if (listener == null) return;
        AdInfo info = new AdInfo("sigmob", 1, "0");
        listener.onVideoAdPlayStart(info);
        listener.onVideoAdPlayEnd(info);
        if (!viewerSkips) listener.onVideoRewarded(info, new WMRewardInfo(true, UUID.randomUUID().toString()));
        listener.onVideoAdClosed(info);
    }
}
