// Stand-in for the Sigmob/WindMill ad SDK: a splash request.
package com.windmill.sdk.splash;

import java.util.Map;

public class WMSplashAdRequest {
    private final String placementId;
    private boolean disableAutoHideAd;

    public WMSplashAdRequest(String placementId, String userId, Map<String, Object> options) {
        this.placementId = placementId;
    }

    public String getPlacementId() { return placementId; }
    public void setDisableAutoHideAd(boolean v) { disableAutoHideAd = v; }
}
