/*
 * Loads and shows rewarded video ads through the WindMill SDK, with all state held statically, and
 * reports results to the JavaScript side through AppActivity. initAd builds a request from config
 * IDs. loadInitAd then creates the ad, attaches the listener and loads, and a successful load is
 * announced with rewardLoadSuccess("sigmob"). showAd plays a ready ad or reinitializes when none
 * is ready. During playback onVideoRewarded records is_reward and sends eCPM details. On close
 * that flag goes out as "1" or "0" and is reset, so each close reports only its own showing.
 */
package com.callano.zdxhh.sigmob;

import android.app.Activity;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.callano.zdxhh.RewardAd;
import com.callano.zdxhh.config.DataConfig;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;
import com.windmill.sdk.reward.WMRewardAd;
import com.windmill.sdk.reward.WMRewardAdListener;
import com.windmill.sdk.reward.WMRewardAdRequest;
import com.windmill.sdk.reward.WMRewardInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.cocos2dx.javascript.AppActivity;

public class SigmobRewardAdClass {

    private static String TAG = "Sigmob_reward";
    private static WMRewardAdRequest adRequest;
    private static Activity reward_app;
    private static String placementId = "";
    private static JSONObject jsonObject = new JSONObject();
    private static boolean is_show = true;
    /**
     * Holds 0 or 1. onVideoRewarded sets it, and onVideoAdClosed sends it and resets it.
     */
    private static int is_reward = 0;

    public static void initAd(Activity reward_app) {
        placementId = DataConfig.getSigmob_reward_ad_id();
        SigmobRewardAdClass.reward_app = reward_app;
        Map<String, Object> options = new HashMap<>();
        String uid = "";
        if (DataConfig.getUID() != null && !"".equals(DataConfig.getUID())) {
            uid = DataConfig.getUID();
            options.put("user_id", uid);//透传参数，回调中会返回，便于校验回调正确性
        }
        if (DataConfig.getOderNo() != null && !"".equals(DataConfig.getOderNo())) {
            options.put("order_no", DataConfig.getOderNo());
        }
        // The request captures placementId and the UID as they are now. A later config change
        // needs another initAd.
        adRequest = new WMRewardAdRequest(placementId, uid, options);
        loadInitAd();
    }


    private static WMRewardAd windRewardVideoAd;

    public static void loadInitAd() {
        // A new ad object is built on every load. The listener reads the static fields when each
        // callback fires, not when it is created.
        windRewardVideoAd = new WMRewardAd(reward_app, adRequest);

        windRewardVideoAd.setRewardedAdListener(new WMRewardAdListener() {
            @Override
            public void onVideoAdLoadSuccess(String s) {
                AppActivity.rewardLoadSuccess("sigmob");
            }

            @Override
            public void onVideoAdLoadError(WindMillError windMillError, String s) {
                Log.e(TAG, "报错了，错误码1：" + windMillError.getErrorCode() + "，错误信息：" + windMillError.getMessage() + "，广告位id：" + placementId);
                // Fallback chain. When this network has priority and both app_id and reward_ad_id
                // are non-empty, loading moves to RewardAd. Otherwise JS is told the attempt ended
                // with "0". Example: priority "sigmob", app_id "x", reward_ad_id "" gives init
                // plus "0".
                if (Objects.equals(DataConfig.getPriority(), "sigmob")) {
                    if (DataConfig.getApp_id() != null && !"".equals(DataConfig.getApp_id()) && DataConfig.getReward_ad_id() != null && !"".equals(DataConfig.getReward_ad_id())) {
                        RewardAd.initAd(reward_app);
                    } else {
                        AppActivity.callJsRewardInit();
                        AppActivity.callJsRewardFunction("0");
                    }
                } else {
                    AppActivity.callJsRewardInit();
                    AppActivity.callJsRewardFunction("0");
                }
            }

            @Override
            public void onVideoAdPlayStart(AdInfo adInfo) {//广告开始播放
                Log.e(TAG, "开始播放了");
            }

            @Override
            public void onVideoAdPlayEnd(AdInfo adInfo) {//视频播放完毕
                Log.e(TAG, adInfo + "");
            }

            @Override
            public void onVideoAdClosed(AdInfo adInfo) {//广告被关闭
                Log.e(TAG, "广告关闭了");
                // Sends the flag before resetting it. Example: a rewarded showing closes with "1",
                // and the next one, closed without a reward, sends "0".
                AppActivity.callJsRewardFunction(String.valueOf(is_reward));
                is_reward = 0;
            }

            @Override
            public void onVideoAdPlayError(WindMillError windMillError, String s) {//广告播放失败
                Log.e(TAG, "报错了，错误码2：" + windMillError.getErrorCode() + "，错误信息：" + windMillError.getMessage() + "，广告位id：" + placementId);
                // A play error reports "0" right away, and is_reward is left as it is.
                AppActivity.callJsRewardFunction("0");
            }

            @Override
            public void onVideoAdClicked(AdInfo adInfo) {//广告被点击
                Log.e(TAG, "点击了广告");
            }

            @Override
            public void onVideoRewarded(AdInfo adInfo, WMRewardInfo rewardInfo) {//视频播放中达到了激励条件并返回了激励信息
                // A reward callback whose isReward() is false stores 0, so the later close still
                // reports "0".
                is_reward = (rewardInfo.isReward() ? 1 : 0);
                // jsonObject is one shared static object. Each reward overwrites the same five
                // keys before it is sent.
                jsonObject.put("transId", rewardInfo.getTrans_id());
                jsonObject.put("ecpm", adInfo.geteCPM());
                jsonObject.put("SdkName", adInfo.getNetworkName());
                jsonObject.put("video_type", adInfo.getAdType());
                jsonObject.put("sdk_type", "sigmob");
                AppActivity.callJsEcpmFunction(jsonObject);
            }
        });


        //执行loadAd()方法加载激励视频广告
        if (windRewardVideoAd != null) {
            windRewardVideoAd.loadAd();
        }
    }

    public static void showAd() {

        try {
            if (windRewardVideoAd != null && windRewardVideoAd.isReady()) {//检查广告是否有效，有效才进行后续逻辑
                HashMap<String, String> options = new HashMap<>();

                Log.e("GroMore", "开始播放广告");
                // JS is told a showing begins before show is called, matching the init call made
                // on the failure paths.
                AppActivity.callJsRewardInit();
                windRewardVideoAd.show(reward_app, options);//reward_app 为激励视频Activity
            } else {
                Log.e("GroMore", "没有加载成功！" + reward_app);
                // Cleared so a flag left from an earlier showing cannot be reported at the next
                // close.
                is_reward = 0;
                if (reward_app == null) {
                    reward_app = AppActivity.AppActivityThis;
                }
                // This only reloads. A successful load calls rewardLoadSuccess and does not show
                // the ad, so the caller must call showAd again.
                initAd(reward_app);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
