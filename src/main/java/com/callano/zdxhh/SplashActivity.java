/*
 * Full-screen activity that shows one splash ad and then finishes itself. onCreate inflates the
 * layout, stores the container, the activity and a loader in static fields, and takes the slot id
 * from the intent extra "splash_ad_id". It then posts initAd to the container, so the ad is
 * requested only after layout. A successful load passes the ad to showSplashAd, which puts its
 * view in the container. A load failure or the ad closing clears the container and finishes the
 * activity.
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

public class SplashActivity extends Activity {

    private final static String TAG = "jswrapper";
    /**
     * These are static so the static initAd and the SDK callbacks can reach them; each new
     * instance overwrites them in onCreate.
     */
    private static TTAdNative adNativeLoader;
    private static String mVerticalCodeId = "";
    @SuppressLint("StaticFieldLeak")
    private static Activity sActivity;
    @SuppressLint("StaticFieldLeak")
    private static CSJSplashAd splashAd;

    @SuppressLint("StaticFieldLeak")
    private static RelativeLayout splashContainer;


    /**
     * Requires onCreate to have set the container, activity and loader first, and the container to
     * be laid out. The 3500 passed below is the load timeout in milliseconds.
     */
    public static void initAd() {
        Log.i(TAG, "到这里了21212111222" + splashContainer);
        // The container is sized from its current width and height, which onCreate waits for.
        AdSlot adSlot = new AdSlot.Builder().setCodeId(mVerticalCodeId)
                .setImageAcceptedSize(splashContainer.getWidth(), splashContainer.getHeight())
                .build();

        adNativeLoader.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {
                Log.i(TAG, "加载成功，将广告展示出来");
                showSplashAd(ad);
            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                Log.d(TAG, "splash load fail, errCode: " + error.getCode() + ", errMsg: " + error.getMsg());
                splashContainer.removeAllViews();
                // Finishing here means no ad is shown, and the activity still closes instead of
                // staying on an empty container.
                sActivity.finish();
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
        // The listener is set before the view is added, so a close is handled from the moment the
        // ad appears.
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
                splashContainer.removeAllViews();
                sActivity.finish();
            }
        });

        Log.i(TAG, "来吧，展示");
        View splashView = ad.getSplashView();
        // Called before addView, which throws if the view already has a parent.
        UIUtils.removeFromParent(splashView);
        splashContainer.removeAllViews();
        splashContainer.addView(splashView);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        splashContainer = findViewById(R.id.splash_container);
        sActivity = this;

        // 广告位ID
        mVerticalCodeId = getIntent().getStringExtra("splash_ad_id");

        adNativeLoader = TTAdSdk.getAdManager().createAdNative(this);
        // The posted Runnable runs after the container is attached and measured, so the width and
        // height read in initAd are no longer zero.
        splashContainer.post(new Runnable() {@Override public void run() {initAd();}});
    }

}
