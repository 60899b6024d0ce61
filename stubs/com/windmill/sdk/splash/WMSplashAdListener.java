// Stand-in for the Sigmob/WindMill ad SDK: splash callbacks.
package com.windmill.sdk.splash;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

public interface WMSplashAdListener {
    void onSplashAdSuccessLoad(String placementId);
    void onSplashAdFailToLoad(WindMillError error, String placementId);
    void onSplashAdSuccessPresent(AdInfo adInfo);
    void onSplashAdClicked(AdInfo adInfo);
    void onSplashClosed(AdInfo adInfo, IWMSplashEyeAd splashEyeAd);
}
