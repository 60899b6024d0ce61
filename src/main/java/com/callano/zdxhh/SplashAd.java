/*
 * Loads a splash ad into a layout supplied by the caller and removes it when done, without
 * finishing any activity. initAd stores the layout, creates a loader from the given activity, and
 * sizes the request from the layout's current width and height, so the layout should already be
 * measured. The load has a 3500 ms timeout. On success, showSplashAd places the ad view in the
 * layout. A load failure or the ad closing only clears the layout.
 */
package com.callano.zdxhh;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.callano.zdxhh.config.UIUtils;

public class SplashAd extends Activity {

    private final static String TAG = "SplashAd";
    @SuppressLint("StaticFieldLeak")
    private static String mVerticalCodeId = "";
    @SuppressLint("StaticFieldLeak")
    private static Activity sActivity;
    private static RelativeLayout mSplashView;

    private static TTAdNative ttAdNative;



    /**
     * The layout is kept in a static field, so a later call replaces the layout that the earlier
     * callbacks will clear.
     */
    public static void initAd(Activity activity, String adId, RelativeLayout relativeLayout) {
        Log.i(TAG, "进入开屏广告加载");
        mSplashView = relativeLayout;
        ttAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        // 广告位ID
        mVerticalCodeId = adId;

        // Width and height are read at call time; an unmeasured layout gives a size of 0 by 0.
        AdSlot adSlot = new AdSlot.Builder().setCodeId(mVerticalCodeId)
                .setImageAcceptedSize(mSplashView.getWidth(), mSplashView.getHeight())
                .build();

        ttAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {
                Log.i(TAG, "加载成功，将广告展示出来");
                showSplashAd(ad);
            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                Log.d(TAG, "splash load fail, errCode: " + error.getCode() + ", errMsg: " + error.getMsg());
                // Only the layout is cleared here, so the caller's screen stays as it is.
                mSplashView.removeAllViews();
            }

            // Showing is driven by the load callback, so both render callbacks are left empty.
            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {

            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {

            }
        }, 3500);
    }

    public static void showSplashAd(CSJSplashAd ad) {
        ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd ad) {
                Log.i(TAG, "加载并展示成功");
            }

            @Override
            public void onSplashAdClick(CSJSplashAd ad) {
                Log.i(TAG, "点击了开屏广告");
            }

            @Override
            public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                // Close only removes the ad view and leaves navigation to the caller.
                mSplashView.removeAllViews();
            }
        });

        Log.i(TAG, "来吧，展示");
        View splashView = ad.getSplashView();
        // Called before addView, which throws if the view already has a parent.
        UIUtils.removeFromParent(splashView);
        mSplashView.removeAllViews();
        mSplashView.addView(splashView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sActivity = this;
    }

}
