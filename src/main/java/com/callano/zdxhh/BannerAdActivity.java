package com.callano.zdxhh;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSONObject;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.callano.zdxhh.config.UIUtils;

import java.util.List;

/**
 * Holds banner state in static fields, so only one banner slot exists per process and each init
 * call replaces the previous loader and ad.
 */
public class BannerAdActivity extends Activity {
    private static final String TAG = "GroMore";
    private static String mVerticalCodeId;
    private static TTAdNative ttAdNative;
    private static TTNativeExpressAd mBannerAd;
    // 添加广告的layout
    private static RelativeLayout mBannerView;
    private static String orderNo;
    private static String userId;
    /**
     * Assigned only in onCreate, so it stays null until an instance of this Activity has been
     * created.
     */
    private static Activity bActivity;

    /**
     * Loads a banner for codeId and, on success, puts it straight into the given layout. The image
     * size is requested as 300x75 dp, converted to pixels for the device.
     */
    public static void init(Activity mActivity, String codeId, RelativeLayout mBannerView) {
        BannerAdActivity.mBannerView = mBannerView;
        ttAdNative = TTAdSdk.getAdManager().createAdNative(mActivity);
        JSONObject e = new JSONObject();
        e.put("order_no", orderNo);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setImageAcceptedSize(UIUtils.dp2px(mActivity, 300), UIUtils.dp2px(mActivity, 75))
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .build())
                .build();
        ttAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                Log.e("GroMore", "Callback --> onError: 就是报错了" + ",Code:" + i + ", "+ s);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // Only the first returned ad is kept. An empty or null list leaves any earlier
                // mBannerAd in place.
                if (list != null && list.size() > 0) {
                    Log.i(TAG, "banner load success");
                    if (mBannerAd != null) {mBannerAd.destroy();}
                    mBannerAd = list.get(0);
                    showBannerAd();
                } else {
                    Log.i(TAG, "banner load success, but list is null");
                }
            }
        });
    }

    /**
     * Shows the ad held in mBannerAd. Listeners are attached before the view is fetched so show
     * and render events are reported.
     */
    private static void showBannerAd() {
        if (mBannerAd != null) {
            mBannerAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                @Override
                public void onAdClicked(View view, int i) {
                    Log.d(TAG, "banner clicked");
                }

                @Override
                public void onAdShow(View view, int i) {
                    Log.d(TAG, "banner showed");
                }

                @Override
                public void onRenderFail(View view, String s, int i) {
                    Log.d(TAG, "banner renderFail, errCode" + i + ", errMsg: " + s);
                }

                @Override
                public void onRenderSuccess(View view, float v, float v1) {
                    Log.d(TAG, "banner render success");
                }
            });

            // The dislike dialog is bound to bActivity, which is null if this Activity was never
            // created.
            mBannerAd.setDislikeCallback(bActivity, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onShow() {
                }

                @Override
                public void onSelected(int i, String s, boolean b) {
                    Log.d(TAG, "banner closed");
                }

                @Override
                public void onCancel() {

                }
            });

            View bannerView = mBannerAd.getExpressAdView();
            if (bannerView != null) {
                if (mBannerView != null) {
                    // The container is cleared first so only one banner is shown at a time.
                    mBannerView.removeAllViews();
                    mBannerView.addView(bannerView);
                }
            }
        } else {
            Log.d(TAG, "请先加载广告或等待广告加载完毕后再展示广告");
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bActivity = this;

    }
}
