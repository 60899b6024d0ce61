// Stand-in for the GroMore/Pangle ad SDK: rewarded video ad; showing plays out its callbacks.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;

import java.util.UUID;

public class TTRewardVideoAd {
    private final MediationRewardManager manager =
            new MediationRewardManager(new MediationAdEcpmInfo("pangle", "0"));
    private RewardAdInteractionListener listener;
    private TTAdInteractionListener adInteractionListener;
    /** Whether the viewer closes the ad early, skipping it without earning the reward. */
    public static boolean viewerSkips;

    TTRewardVideoAd() {}

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onRewardArrived(boolean rewardVerify, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener l) {
        listener = l;
    }

    public void setAdInteractionListener(TTAdInteractionListener l) {
        adInteractionListener = l;
    }

    public int getRewardVideoAdType() {
        return 0;
    }

    public MediationRewardManager getMediationManager() {
        return manager;
    }

    /**
     * All callbacks run before this returns; the real ad opens its own screen and reports later.
     */
    public void showRewardVideoAd(Activity activity) {
        listener.onAdShow();
        if (viewerSkips) {
            listener.onSkippedVideo();
        } else {
            listener.onVideoComplete();
            Bundle extras = new Bundle();
            extras.putString("transId", UUID.randomUUID().toString());
            listener.onRewardArrived(true, 0, extras);
        }
        listener.onAdClose();
    }
}
