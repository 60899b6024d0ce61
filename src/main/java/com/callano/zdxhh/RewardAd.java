/*
 * Loads one rewarded video through the ad SDK and shows it on request, reporting each outcome to
 * the JavaScript side through AppActivity. initAd stores the activity and reads the slot id, user
 * id and order number from DataConfig, then loadAd sends a request that carries them. When the
 * video is cached, the ad is kept in mAd and handed to a new AdLoadListener, which attaches a
 * RewardInteractionListener. showAd plays the held ad once. While the ad plays, ECPM data and the
 * transId build up in the shared jsonData, is_reward records whether a reward came, and closing
 * the ad reports that flag. A failed load either falls back to Sigmob or reports "0".
 */
package com.callano.zdxhh;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdInteractionListener;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationRewardManager;
import com.callano.zdxhh.config.DataConfig;
import com.callano.zdxhh.sigmob.SigmobRewardAdClass;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.Objects;

import org.cocos2dx.javascript.AppActivity;

public class RewardAd {
    //广告对象
    private static TTRewardVideoAd mAd;
    //广告数据对象，包含公共部分的数据。
    private static JSONObject jsonData = new JSONObject();
    /**
     * Set to 1 on reward arrival and back to 0 once the close has been reported, so each ad
     * reports only its own reward.
     */
    private static int is_reward = 0;

    // activity对象
    private static Activity mActivity;
    //ttadsdk广告对象，通过它来加载广告
    private static TTAdNative mTTAdNative;
    //广告监听对象，加载广告成功后保存广告对象，等到调用展示时直接展示
    private static AdLoadListener mAdLoadListener;

    private static String TAG = "GroMore";
    //广告位ID
    private static String mVerticalCodeId = "";
    // 初始化参数
    private static String orderNo;
    private static String userId;
    // 广告类型
    private static int video_type = 0;

    /**
     * 获得GroMore广告类型
     */
    private static String getAdType(int video_type) {
        String result;
        // Also stores the type in the static field, which logEcpmInfo later copies into jsonData.
        // For example, type 1 returns "Playable激励视频，type=1", and any value outside 0..3 uses the
        // unknown label.
        RewardAd.video_type = video_type;
        switch (video_type) {
            case 0:
                result = "普通激励视频，type=";
                break;
            case 1:
                result = "Playable激励视频，type=";
                break;
            case 2:
                result = "纯Playable，type=";
                break;
            case 3:
                result = "直播流，type=";
                break;
            default:
                result = "未知类型+type=";
                break;
        }
        return result + video_type;
    }

    /**
     * Instance method, so onAdShow calls it through a throwaway RewardAd. It logs readiness and
     * the shown ECPM, and copies the SDK data into jsonData only when an ECPM value is present.
     */
    private void getMediation(
            MediationRewardManager mMediationManager) {
        Log.e(TAG, "获取广告信息状态：" + mMediationManager.isReady());
        MediationAdEcpmInfo showEcpm = mMediationManager.getShowEcpm();
        Log.e(TAG, "广告Ecpm：" + showEcpm.getEcpm());
        if (showEcpm.getEcpm() != null) {
            logEcpmInfo(showEcpm);
        }
    }

    /**
     * Runs on close. It sends "1" to JS if onRewardArrived fired for this ad, otherwise "0", then
     * resets the flag so the next ad starts at 0.
     */
    private static void getToMain() {
        Log.i("jswrapper", "完结的时候，来到了这里");
        AppActivity.callJsRewardFunction(String.valueOf(is_reward));
        is_reward = 0;
    }

    /**
     * Must run before showAd; until it does, mAdLoadListener is null and showAd returns without
     * effect.
     */
    public static void initAd(Activity activity) {
        mActivity = activity;
        //创建TTAdNative对象
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(mActivity);

        // 广告位ID
        mVerticalCodeId = DataConfig.getReward_ad_id();

        // 用户信息
        userId = DataConfig.getUID();
        // 订单号信息
        orderNo = DataConfig.getOderNo();

        // loadAd reads the slot id, user id and order number set just above, so they must be
        // assigned first.
        loadAd();
    }

    private static void loadAd() {
        Log.i(TAG, "获得广告位id：" + mVerticalCodeId);
        // The same extraData object is attached under several mediation network keys, so each
        // network receives order_no and user_id.
        JSONObject extraData = new JSONObject();
        extraData.put("order_no", orderNo);
        extraData.put("user_id", userId);
        Log.i(TAG, "加载广告，order_no：" + orderNo);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(mVerticalCodeId)
                .setOrientation(1)
                .setUserID(userId)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setUseSurfaceView(true)
                        .setBidNotify(true)
                        .setExtraObject("gromoreExtra", extraData)
                        .setExtraObject("ks", extraData)
                        .setExtraObject("baidu", extraData)
                        .setExtraObject("gdt", extraData)
                        .setExtraObject("pangle", extraData)
                        .setExtraObject("extraInfo", extraData)
                        .setExtraObject("gromoreExtra", extraData)
                        .build())
                .build();

        // 加载广告后的监听
        mAdLoadListener = new AdLoadListener(mActivity);


        // 广告加载监听
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            // 广告加载错误回调
            @Override
            public void onError(int code, String message) {
                // 记得把广告位id展示出来
                Log.e(TAG, "Callback --> onError: 就是报错了" + ",Code:" + code + ", " + message + ", " + mVerticalCodeId);
                // Sigmob is tried only when the priority is exactly "gromore" and both the Sigmob
                // app id and reward id are non-null and non-empty. For example, priority "sigmob"
                // sends "0" and then a reward-init call to JS instead.
                if (!Objects.equals(DataConfig.getPriority(), "gromore") ||
                        DataConfig.getSigmob_app_id() == null ||
                        "".equals(DataConfig.getSigmob_app_id()) ||
                        DataConfig.getSigmob_reward_ad_id() == null ||
                        "".equals(DataConfig.getSigmob_reward_ad_id())
                ) {
                    AppActivity.callJsRewardFunction("0");
                    AppActivity.callJsRewardInit();
                } else {

                    SigmobRewardAdClass.initAd(mActivity);
                }

            }


            // The overload that receives the ad does the caching work, so this no-argument form is
            // left empty.
            @Override
            public void onRewardVideoCached() {

            }

            //视频广告缓存成功回调
            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) {

                Log.e(TAG, "Callback --> onRewardVideoAdLoad");
                // Kept so onAdShow can read this ad's mediation manager.
                mAd = ad;
                // Binding succeeds only if the new listener holds no ad yet. Because loadAd
                // creates a fresh listener, the first cached ad is taken.
                mAdLoadListener.bindAd(ad);
                AppActivity.rewardLoadSuccess("gromore");
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                // Logs only, but getAdType also records video_type for the ECPM report.
                Log.e(TAG, "Callback --> onRewardVideoAdLoad");
                // 获取广告加载类型 普通广告OR其他
                Log.e(TAG, "广告类型 --> " + getAdType(ad.getRewardVideoAdType()));
            }
        });
    }

    /**
     * Writes into the shared jsonData, replacing earlier values under the same keys.
     * onRewardArrived later adds transId before the whole object goes to JS.
     */
    public static void logEcpmInfo(MediationAdEcpmInfo ecpm) {
        Log.e(TAG, "sdk名字-----" + ecpm.getSdkName());
        jsonData.put("SdkName", ecpm.getSdkName());
        jsonData.put("video_type", video_type);
        jsonData.put("sdk_type", "gromore");
    }

    /**
     * 保存活动的上下文，等到广告加载完毕后，展示广告视图
     */
    private static class AdLoadListener implements TTAdNative.RewardVideoAdListener {
        private static String TAG = "GroMore";
        /**
         * Static, so every constructor call replaces the activity used by all instances.
         */
        private static Activity activity;
        /**
         * The one ad waiting to be shown; null means there is nothing to show.
         */
        private TTRewardVideoAd rewardVideoAd;
        private final TTAdInteractionListener interactionListener = new TTAdInteractionListener() {
            @Override
            public void onAdEvent(int event, Map map) {
                // Logs open_uid only for event code 1 with a non-null map. Every other event is
                // ignored.
                if (event == 1 && map != null) {
                    String uid = (String) map.get("open_uid");
                    Log.i(TAG, "授权成功 --> uid：" + uid);
                }
            }
        };

        public AdLoadListener(Activity activity) {
            AdLoadListener.activity = activity;
        }

        /**
         * 展示已缓存的激励视频广告
         */
        public void show() {
            if (rewardVideoAd == null) {
                Log.i(TAG, "请先加载广告或等待广告加载完毕后再调用show方法");
                return;
            }
            Log.e(TAG, "来吧，展示");
            // JS is notified before playback starts.
            AppActivity.callJsRewardInit();
            rewardVideoAd.showRewardVideoAd(activity);
            // Cleared after showing, so each cached ad plays at most once and bindAd will accept
            // the next ad.
            rewardVideoAd = null;
        }

        /**
         * 绑定广告的相关事件动作
         */
        public void bindAd(TTRewardVideoAd ad) {
            // Ignores a second ad while one is still held, so an unshown ad is never replaced.
            if (this.rewardVideoAd != null) {
                return;
            }
            this.rewardVideoAd = ad;
            // The reward listener drives the reward flag and JS reporting. The general listener
            // only logs authorisation events.
            this.rewardVideoAd.setRewardAdInteractionListener(new RewardInteractionListener(activity));
            rewardVideoAd.setAdInteractionListener(interactionListener);
        }


        @Override
        public void onError(int code, String message) {
            Log.e(TAG, "Callback222 --> onError: " + code + ", " + message);
        }

        @Override
        public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
            Log.e(TAG, "Callback --> onRewardVideoAdLoad");
        }

        @Override
        public void onRewardVideoCached() {
            Log.e(TAG, "Callback --> onRewardVideoCached2222");
        }

        //视频广告缓存成功回调
        @Override
        public void onRewardVideoCached(TTRewardVideoAd ad) {
            Log.e(TAG, "Callback --> onRewardVideoCached");
            bindAd(ad);
        }
    }

    //激励视频广告交互回调
    private static class RewardInteractionListener implements TTRewardVideoAd.RewardAdInteractionListener {
        private final WeakReference<Context> contextRef;

        public RewardInteractionListener(Context context) {
            this.contextRef = new WeakReference<>(context);
        }

        @Override
        public void onAdShow() {
            Log.d(TAG, "Callback --> rewardVideoAd show");
            // Reads mAd, the ad most recently cached by loadAd, rather than the ad this listener
            // was bound to.
            new RewardAd().getMediation(mAd.getMediationManager());
        }

        @Override
        public void onAdVideoBarClick() {
            Log.d(TAG, "Callback --> rewardVideoAd bar click");
        }

        @Override
        public void onAdClose() {
            Log.d(TAG, "Callback --> rewardVideoAd close");
            // Reports the reward result only once the ad is closed, not when the reward arrives.
            getToMain();
        }

        @Override
        public void onVideoComplete() {
            Log.d(TAG, "Callback --> rewardVideoAd complete");
        }

        @Override
        public void onVideoError() {
            Log.e(TAG, "Callback --> rewardVideoAd error");
        }

        /**
         * Left empty; reward handling happens in onRewardArrived.
         */
        @Override
        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
        }

        /**
         * 激励下发回调
         *
         * @param rewardVerify 是否有效
         * @param rewardType   奖励类型
         * @param extraInfo    额外参数
         */
        @Override
        public void onRewardArrived(boolean rewardVerify, int rewardType, Bundle extraInfo) {
            Log.e(TAG, "看到获取奖励时间了，返回了======" + rewardVerify);
            // The transId is read from the extras bundle and cast to String before being sent with
            // the ECPM data.
            String transId = (String) extraInfo.get("transId");
            // Set before the close callback, so getToMain reports 1 for this ad.
            is_reward = 1;
            if (jsonData != null) {
                jsonData.put("transId", transId);
                AppActivity.callJsEcpmFunction(jsonData);
            } else {
                Log.i(TAG, "有问题啊");
            }
        }

        @Override
        public void onSkippedVideo() {
            Log.e(TAG, "Callback --> rewardVideoAd has onSkippedVideo");
        }
    }

    /**
     * 展示广告方法
     */
    public static void showAd() {
        // Returns silently if initAd has never run.
        if (mAdLoadListener == null) {

            return;
        }
        Log.e(TAG, "进来这里了吗？准备展示广告");
        mAdLoadListener.show();
    }

}
