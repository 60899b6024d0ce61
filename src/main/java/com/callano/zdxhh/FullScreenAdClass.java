package com.callano.zdxhh;

import android.app.Activity;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.callano.zdxhh.config.DataConfig;

import org.cocos2dx.javascript.AppActivity;

public class FullScreenAdClass {
    private static TTAdNative adNativeLoader;
    private static String TAG = "FullAd";
    private static String mVerticalCodeId = "";
    private static TTFullScreenVideoAd mTTFullScreenVideoAd;
    private static Activity mActivity;
    private static int is_reward = 0;
    private static JSONObject jsonData = new JSONObject();
    private static int video_type = 0;
    //直接显示的标志
    private static boolean is_show = true;

    /**
     * Attaches the callbacks to the field mTTFullScreenVideoAd, not to the
     * argument. The caller must assign that field first.
     */
    public static void handleAd(TTFullScreenVideoAd theGivenAD) {
        //回调
        mTTFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                //广告显示的回调方法
                Log.d(TAG, "InterstitialFull onAdShow");
                // As soon as one ad is shown, the next load is requested through AppActivity.
                AppActivity.loadFullScreenAd();
            }

            @Override
            public void onAdVideoBarClick() {
                //视频栏点击的回调方法
                Log.d(TAG, "InterstitialFull onAdVideoBarClick");
            }

            @Override
            public void onAdClose() {
                //广告关闭回调
                Log.d(TAG, "InterstitialFull onAdClose");
            }

            @Override
            public void onVideoComplete() {
                Log.d(TAG, "InterstitialFull onVideoComplete");
            }

            @Override
            public void onSkippedVideo() {
                Log.d(TAG, "InterstitialFull onSkippedVideo");
            }
        });
    }

    /**
     * 初始化并加载全屏广告
     */
    public static void initAd(Activity aActivity) {
        mActivity = aActivity;
        adNativeLoader = TTAdSdk.getAdManager().createAdNative(aActivity);
        mVerticalCodeId = DataConfig.getInters_ad_id();
        loadAd();
    }

    /**
     * 加载全屏广告
     */
    private static void loadAd() {
        //创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(mVerticalCodeId)
                .setOrientation(1)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setMuted(true)
                        .setVolume(0.7f)
                        .setBidNotify(true)
                        .build())
                .build();

        adNativeLoader.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                //加载错误
                is_show = false;
                Log.d(TAG, "InterstitialFull onError code = "+code+" msg = "+message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                //这里是加载广告成功后执行的回调
                Log.d(TAG, "InterstitialFull onFullScreenVideoLoaded");
                //返回广告之后赋值给我们的全局变量
                mTTFullScreenVideoAd = ad;
            }

            @Override
            public void onFullScreenVideoCached() {
                Log.d(TAG, "InterstitialFull onFullScreenVideoCached");
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                //这里是广告缓存完成的回调
                Log.d(TAG, "InterstitialFull onFullScreenVideoCached");
                // The field is set before handleAd because handleAd reads the field, not its
                // parameter.
                mTTFullScreenVideoAd = ad;
                handleAd(ad);
            }
        });

    }

    /**
     * 展示全屏广告，尚未加载时重新初始化加载
     */
    public static void showAd() {
        if (mTTFullScreenVideoAd != null) {

            is_show = false;
            // Cleared before showing, so a shown ad is never shown again; the reload from onAdShow
            // fills the field anew.
            TTFullScreenVideoAd shown = mTTFullScreenVideoAd;
            mTTFullScreenVideoAd = null;
            shown.showFullScreenVideoAd(mActivity);
        } else {
            if (mActivity == null) {
                // Falls back to the game activity when initAd has never run.
                initAd(AppActivity.AppActivityThis);
            } else {
                initAd(mActivity);
            }
        }
    }
}
