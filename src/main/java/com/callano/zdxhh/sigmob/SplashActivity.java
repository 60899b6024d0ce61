/*
 * An activity that shows a full-screen splash ad through the WindMill SDK and finishes itself when
 * the ad fails or closes. onCreate inflates the layout and saves the container, the activity and
 * the placement ID in static fields, then initAd builds a request and calls loadAdAndShow into the
 * container. A load failure finishes the activity at once. A close goes through jumpWhenCanClick,
 * which works with onPause, onResume and canJumpImmediately to hold the finish until the activity
 * is in the foreground.
 */
package com.callano.zdxhh.sigmob;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

import com.callano.zdxhh.R;
import com.callano.zdxhh.config.DataConfig;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;
import com.windmill.sdk.splash.IWMSplashEyeAd;
import com.windmill.sdk.splash.WMSplashAd;
import com.windmill.sdk.splash.WMSplashAdListener;
import com.windmill.sdk.splash.WMSplashAdRequest;

import java.util.HashMap;
import java.util.Map;

public class SplashActivity extends Activity {

    private static final String TAG = "Sigmob_log";

    //false while paused (e.g. after an ad click), so the splash is not finished in the background
    public static boolean canJumpImmediately = false;

    private static FrameLayout splashContainer;

    /**
     * Static so the static listener callbacks can reach and finish the activity that is currently
     * showing.
     */
    private static Activity sActivity;
    private static String mVerticalCodeId = "";

    public static void initAd() {
        Map<String, Object> options = new HashMap<>();
        String uid = "";
        if (DataConfig.getUID() != null && !"".equals(DataConfig.getUID())) {
            uid = DataConfig.getUID();
            options.put("user_id", uid);//透传参数，回调中会返回，便于校验回调正确性
        }
        if (DataConfig.getOderNo() != null && !"".equals(DataConfig.getOderNo())) {
            options.put("order_no", DataConfig.getOderNo());
        }
        WMSplashAdRequest request = new WMSplashAdRequest(mVerticalCodeId, uid, options);
        request.setDisableAutoHideAd(true);
        WMSplashAd splashAd = new WMSplashAd(sActivity, request, new WMSplashAdListener() {

            @Override
            public void onSplashAdSuccessLoad(String s) {
            }

            @Override
            public void onSplashAdFailToLoad(WindMillError windMillError, String s) {
                Log.e(TAG, "报错了，错误码：" + windMillError.getErrorCode() + "，错误信息：" + windMillError.getMessage() + "，广告位id：" + s);
                // No retry is made on failure; the splash simply ends.
                jumpMainActivity();
            }

            @Override
            public void onSplashAdSuccessPresent(AdInfo adInfo) {

            }

            @Override
            public void onSplashAdClicked(AdInfo adInfo) {

            }

            @Override
            public void onSplashClosed(AdInfo adInfo, IWMSplashEyeAd iwmSplashEyeAd) {
                jumpWhenCanClick();
            }
        });
        splashAd.loadAdAndShow(splashContainer);
    }


    private static void jumpMainActivity() {
        // Only finishes this activity; it starts no other activity itself.
        sActivity.finish();
    }

    private static void jumpWhenCanClick() {
        // Close while in the foreground (true after onResume): finish now. Close while paused
        // (false): set true, so the next onResume finishes.
        if (canJumpImmediately) {
            jumpMainActivity();
        } else {
            canJumpImmediately = true;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e(TAG, "mVerticalCodeId");
        setContentView(R.layout.activity_a_d);
        splashContainer = findViewById(R.id.splash_container);
        sActivity = this;
        // Must be set before initAd, which builds its request from mVerticalCodeId. The container
        // and sActivity are likewise assigned first.
        mVerticalCodeId = DataConfig.getSigmob_splash_ad_id();
        initAd();
    }

    @Override
    protected void onPause() {
        super.onPause();
        canJumpImmediately = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // True here when a close arrived while paused and jumpWhenCanClick left the flag set, so
        // resuming finishes the splash.
        if (canJumpImmediately) {
            jumpWhenCanClick();
        }
        // Once in the foreground, a close that arrives later finishes the activity immediately.
        canJumpImmediately = true;
    }
}
