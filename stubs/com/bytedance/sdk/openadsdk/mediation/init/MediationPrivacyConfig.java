// Stand-in for the GroMore/Pangle ad SDK: default mediation privacy settings the app may override.
package com.bytedance.sdk.openadsdk.mediation.init;

public abstract class MediationPrivacyConfig implements IMediationPrivacyConfig {
    @Override
    public boolean isLimitPersonalAds() { return false; }

    @Override
    public boolean isProgrammaticRecommend() { return true; }
}
