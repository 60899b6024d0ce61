/*
 * Loads and shows one interstitial ad through the WindMill SDK, keeping the ad object and the
 * activity in static fields that every instance shares. showAd plays the ad when it is ready.
 * Otherwise it sets is_show, falls back to AppActivity.AppActivityThis if no activity was saved,
 * and builds a fresh instance to create a request (initAd) and load it (loadInitAd). When that
 * load succeeds, the listener sees is_show and calls showAd again, so one showAd call ends with
 * the ad shown once it arrives. Closing the ad clears is_show.
 */
package com.callano.zdxhh.sigmob;

import android.app.Activity;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.callano.zdxhh.config.DataConfig;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.interstitial.WMInterstitialAd;
import com.windmill.sdk.interstitial.WMInterstitialAdListener;
import com.windmill.sdk.interstitial.WMInterstitialAdRequest;
import com.windmill.sdk.models.AdInfo;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.javascript.AppActivity;

public class SigmobInterstitialClass {

    private static JSONObject jsonObject = new JSONObject();
    /**
     * Set when showAd finds no ready ad, so the next load success plays the ad at once. It stays
     * true until the ad is closed.
     */
    private static boolean is_show = false;
    private static int is_reward = 0;

    /**
     * Static and replaced on every loadInitAd, so all instances check and show only the most
     * recently created ad.
     */
    private static WMInterstitialAd windInterstitialAd;

    public static void showAd() {
        try {
            // isReady is false while a load is still running or after a failed load, so both cases
            // take the reload branch below.
            if (windInterstitialAd != null && windInterstitialAd.isReady()) {//检查广告是否有效，有效才进行后续逻辑
                HashMap<String, String> options = new HashMap<>();
                Log.e("GroMore", "开始播放广告");
                is_reward = 1;
                windInterstitialAd.show(interstitial_app, options);//interstitial_app 为插屏广告Activity
            } else {
                Log.e("GroMore", "没有加载成功！");
                is_show = true;
                is_reward = 0;
                if (interstitial_app == null) {
                    interstitial_app = AppActivity.AppActivityThis;
                }
                // A new instance is needed because initAd and loadInitAd are instance methods. The
                // activity and the ad still travel through static fields.
                new SigmobInterstitialClass().initAd(interstitial_app);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String placementId = "";
    private static Activity interstitial_app;

    public void initAd(Activity interstitial_app) {
        // The placement id is read again on every init, so a changed config value takes effect at
        // the next load.
        placementId = DataConfig.getSigmob_interstitial_ad_id();
        SigmobInterstitialClass.interstitial_app = interstitial_app;
        Map<String, Object> options = new HashMap<>();
        String uid = "";
        // user_id is added only for a non-empty UID. Otherwise uid stays "" and is still passed to
        // the request constructor.
        if (DataConfig.getUID() != null && !"".equals(DataConfig.getUID())) {
            uid = DataConfig.getUID();
            options.put("user_id", uid);//透传参数，回调中会返回，便于校验回调正确性
        }
        if (DataConfig.getOderNo() != null && !"".equals(DataConfig.getOderNo())) {
            options.put("order_no", DataConfig.getOderNo());
        }
        adRequest = new WMInterstitialAdRequest(placementId, uid, options);
        loadInitAd();
    }

    private WMInterstitialAdRequest adRequest;
    private String TAG = "Sigmob_reward";

    public void loadInitAd() {
        // Uses the adRequest that initAd set on this same instance. On a fresh instance, initAd
        // must run first or the request passed here is null.
        windInterstitialAd = new WMInterstitialAd(interstitial_app, adRequest);
//设置插屏广告监听
        windInterstitialAd.setInterstitialAdListener(new WMInterstitialAdListener() {
            @Override
            public void onInterstitialAdPlayStart(AdInfo adInfo) {
                Log.e(TAG, "获取ecpm：===========" + adInfo.geteCPM());
            }

            @Override
            public void onInterstitialAdPlayEnd(AdInfo adInfo) {
                Log.e(TAG, "获取ecpm：===========" + adInfo.geteCPM());
            }

            @Override
            public void onInterstitialAdPlayError(WindMillError windMillError, String s) {
                Log.e(TAG, "报错了，错误码：" + windMillError.getErrorCode() + "，错误信息：" + windMillError.getMessage() + "，广告位id：" + placementId);
            }

            @Override
            public void onInterstitialAdClicked(AdInfo adInfo) {//广告被点击
                Log.e(TAG, "点击了广告");
            }

            @Override
            public void onInterstitialAdClosed(AdInfo adInfo) {//广告被关闭
                Log.e(TAG, "广告关闭了");
                is_show = false;
            }

            @Override
            public void onInterstitialAdLoadSuccess(String s) {//插屏加载成功，只是加载，未展示
                Log.e(TAG, "快快快快快快快");
                // A load on its own shows nothing; the ad is played only if showAd asked for it
                // earlier and the ad has not been closed since.
                if (is_show) {
                    Log.e(TAG, "快点播放啊");
                    showAd();
                }
            }

            @Override
            public void onInterstitialAdLoadError(WindMillError windMillError, String s) {//插屏加载失败
                Log.e(TAG, "报错了，错误码：" + windMillError.getErrorCode() + "，错误信息：" + windMillError.getMessage() + "，广告位id：" + placementId);
            }


        });

//执行loadAd()方法加载插屏广告
        if (windInterstitialAd != null) {
            windInterstitialAd.loadAd();
        }

    }
}
