// Stand-in for the Sigmob/WindMill ad SDK: a splash ad; clicking its view stands for "skip".
package com.windmill.sdk.splash;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

public class WMSplashAd {
    private final WMSplashAdRequest request;
    private final WMSplashAdListener listener;

    public WMSplashAd(Activity activity, WMSplashAdRequest request, WMSplashAdListener listener) {
        this.request = request;
        this.listener = listener;
    }

    public void loadAdAndShow(ViewGroup container) {
        String id = request == null ? null : request.getPlacementId();
        if (id == null || id.isEmpty()) {
            if (listener != null) listener.onSplashAdFailToLoad(new WindMillError(600100, "empty placement id"), id);
            return;
        }
        AdInfo info = new AdInfo("sigmob", 2, "0");
        View ad = new View(container.getContext());
        ad.setBackgroundColor(Color.DKGRAY);
        ad.setOnClickListener(v -> { if (listener != null) listener.onSplashClosed(info, null); });
        container.addView(ad, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (listener != null) {
            listener.onSplashAdSuccessLoad(id);
            listener.onSplashAdSuccessPresent(info);
        }
    }
}
