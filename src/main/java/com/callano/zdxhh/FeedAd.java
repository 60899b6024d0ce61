package com.callano.zdxhh;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.callano.zdxhh.config.DataConfig;
import com.callano.zdxhh.config.UIUtils;

import java.util.List;

/**
 * All feed state is static, so one feed ad is shared process-wide and each initFeed call overrides
 * the previous one.
 */
public class FeedAd extends Activity {
    private static TTAdNative.FeedAdListener mFeedAdListener;
    private static MediationExpressRenderListener mExpressAdInteractionListener;
    private static TTNativeAd.AdInteractionListener mAdInteractionListener;
    private static TTAdDislike.DislikeInteractionCallback dislikeCallback;
    private static String TAG = "FeedAd";
    private static RelativeLayout mFeedView;
    private static TTFeedAd mTTFeedAd;
    private static MediationNativeManager manager;
    /**
     * Set in onCreate only. The dislike callback receives null if this Activity has not been
     * created.
     */
    private static Activity fActivity;
    private static String fun = "callJsFeedOver(\"1\")";

    /**
     * Loads one feed ad at 300x175 dp into the given layout. Listeners are rebuilt before the load
     * so the callbacks use the current layout.
     */
    public static void initFeed(Activity mActivity, RelativeLayout loadFeedAdLayout) {
        mFeedView = loadFeedAdLayout;
        AdSlot adSlot = new AdSlot.Builder()
                //广告id
                .setCodeId(DataConfig.getFeed_ad_id())
                .setImageAcceptedSize(UIUtils.dp2px(mActivity,300), UIUtils.dp2px(mActivity,175))
                .setAdCount(1)
                .build();
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(mActivity);
        Log.i(TAG, "加载信息流广告");
        initListeners();
        mTTAdNative.loadFeedAd(adSlot, mFeedAdListener);
    }

    private static void initListeners() {
        mFeedAdListener = new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int i, String s) {
                Log.i(TAG, "feed onError=" + s);
                // A failed load clears the container instead of leaving an old ad visible.
                mFeedView.removeAllViews();
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                if (list != null && list.size() > 0) {
                    Log.d(TAG, "feed load success");
                    // Only the first ad is used. An empty list keeps the previous mTTFeedAd.
                    mTTFeedAd = list.get(0);
                    showFeedAd();
                } else {
                    Log.d(TAG, "feed load success, but list is null");
                }
            }
        };

        mExpressAdInteractionListener = new MediationExpressRenderListener() {
            @Override
            public void onAdClick() {
                Log.d(TAG, "feed express click");
            }

            @Override
            public void onAdShow() {
                Log.d(TAG, "feed express show");
            }
            @Override
            public void onRenderFail(View view, String s, int i) {
                Log.d(TAG, "feed express render fail, errCode: " + i + ", errMsg: " + s);
            }

            @Override
            public void onRenderSuccess(View view, float v, float v1, boolean b) {
                Log.d(TAG, "feed express render success");
                if (mTTFeedAd != null) {
                    View adView = mTTFeedAd.getAdView();
                    // A View can have only one parent, so the ad view is detached before it is
                    // added to mFeedView.
                    UIUtils.removeFromParent(adView);
                    mFeedView.removeAllViews();
                    mFeedView.addView(adView);
                }
            }
        };

        mAdInteractionListener = new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                Log.d(TAG, "feed click");

            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                Log.d(TAG, "feed creative click");
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                Log.d(TAG, "feed show");
            }
        };

        dislikeCallback = new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
                Log.e(TAG, "开启了的么");
            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                Log.e(TAG, "feed load selected, Code: "
                        + position +", errMsg: "+ value + "，当前广告id" + DataConfig.getFeed_ad_id());
                // Choosing a dislike reason or cancelling both remove the ad from the layout.
                mFeedView.removeAllViews();
            }

            @Override
            public void onCancel() {
                Log.e(TAG, "点击了叉叉");
                mFeedView.removeAllViews();
            }
        };

    }

    /**
     * Only express (SDK-rendered) ads are shown. The view is added later, in onRenderSuccess, not
     * here.
     */
    private static void showFeedAd() {
        if (mTTFeedAd == null) {
            Log.i(TAG, "请先加载广告或等待广告加载完毕后再调用show方法");
            return;
        }
        manager = mTTFeedAd.getMediationManager();
        // There is no mediation manager, so express rendering cannot be determined and the ad is
        // skipped.
        if (manager == null) {
            return;
        }
        if (manager.isExpress()) {
            mTTFeedAd.setDislikeCallback(fActivity, dislikeCallback);
            mTTFeedAd.setExpressRenderListener(mExpressAdInteractionListener);
            mTTFeedAd.render();
        } else {
            Log.e(TAG, "不进行自定义渲染");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fActivity = this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //释放资源
        if (mTTFeedAd != null) {
            mFeedView.removeAllViews();
            mTTFeedAd.destroy();
        }
    }
}
