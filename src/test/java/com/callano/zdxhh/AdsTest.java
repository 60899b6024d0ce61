package com.callano.zdxhh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.callano.zdxhh.config.DataConfig;
import com.windmill.sdk.reward.WMRewardAd;

import org.cocos2dx.javascript.AppActivity;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Ad flows are driven through the same bridge the game's JS uses, then checked against the scripts
 * sent back.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /** Both networks with every ad id; each test takes out what it needs. */
    private static JSONObject ids() throws Exception {
        // Priority gromore makes GroMore the first network tried. The sigmob_* keys configure the
        // other network.
        return new JSONObject().put("priority", "gromore").put("app_id", "g1").put("banner_ad_id", "b1")
                .put("splash_ad_id", "s1").put("inters_ad_id", "i1").put("reward_ad_id", "r1").put("feed_ad_id", "f1")
                .put("sigmob_app_id", "m1").put("sigmob_reward_ad_id", "mr1").put("sigmob_interstitial_ad_id", "mi1")
                .put("sigmob_splash_ad_id", "ms1");
    }

    /**
     * 1001-2-1 is the ad init command, and it receives the whole id set as a string.
     */
    private static AppActivity launchWith(JSONObject ids) throws Exception {
        AppActivity game = Game.launch();
        Game.call("1001-2-1", ids.toString());
        return game;
    }

    private static boolean logged(String tag, String message) {
        // This is an exact message match, so changing a log text in the ad classes breaks these
        // checks.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.equals(message));
    }

    private static <T extends Activity> T open(Activity from, Class<T> screen) {
        // getNextStartedActivity consumes the intent, so consecutive open calls check consecutive
        // screens.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void initStartsBothNetworksWithBannerSplashAndFullScreenAd() throws Exception {
        AppActivity game = Game.launch();
        // This calls the init entry directly rather than through 1001-2-1, and expects the same
        // result.
        AppActivity.AdVideoInit(ids().toString());
        assertEquals("g1", DataConfig.getApp_id());
        assertEquals("ms1", DataConfig.getSigmob_splash_ad_id());
        assertEquals("cc.SDKTools.callAdInitResult('1')", Game.await("cc.SDKTools.callAdInitResult"));
        ViewGroup banner = game.findViewById(R.id.express_container);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(1, banner.getChildCount());
        assertEquals(1, AppActivity.mSplashContainer.getChildCount());
        assertTrue(logged("FullAd", "InterstitialFull onFullScreenVideoCached"));
    }

    @Test
    public void rewardedAdLoadsFromThePriorityNetwork() throws Exception {
        launchWith(ids());
        AppActivity.loadAd("{\"user_id\":\"u1\",\"order_no\":\"o1\"}");
        Game.await("cc.SDKTools.rewardLoadSuccess()");
        assertEquals("gromore", AppActivity.loadSuccessAdType);
        assertEquals("o1", DataConfig.getOderNo());

        Game.launch();
        // Priority can also come with the load command. Here it switches the load to Sigmob.
        Game.call("1001-2-2", "{\"priority\":\"sigmob\",\"user_id\":\"u1\",\"order_no\":\"o2\"}");
        Game.await("cc.SDKTools.rewardLoadSuccess()");
        assertEquals("sigmob", AppActivity.loadSuccessAdType);
        // Clearing the log limits Game.sent to scripts from the next load only.
        ShadowLog.clear();
        AppActivity.loadAd("{\"user_id\":\"u1\",\"order_no\":\"o3\"}");
        Game.await("cc.SDKTools.rewardLoadSuccess()");
        assertFalse(Game.sent("cc.SDKTools.initSuccess"));
    }

    @Test
    public void failedGroMoreLoadFallsBackToSigmob() throws Exception {
        // An empty reward_ad_id makes the GroMore load fail, so the reward must come from Sigmob.
        AppActivity game = launchWith(ids().put("reward_ad_id", ""));
        RewardAd.initAd(game);
        Game.await("cc.SDKTools.rewardLoadSuccess()");
        assertEquals("sigmob", AppActivity.loadSuccessAdType);
    }

    @Test
    public void failedLoadWithNoOtherNetworkTellsTheGameNoReward() throws Exception {
        // Neither network has an app id, so the failed load has nothing to fall back to.
        JSONObject ids = ids().put("priority", "sigmob").put("app_id", "");
        ids.remove("sigmob_app_id");
        launchWith(ids);
        Game.call("1001-2-2", "{\"order_no\":\"o3\"}");
        assertEquals("cc.SDKTools.setRewardResult('0')", Game.await("cc.SDKTools.setRewardResult"));
        // initSuccess is still expected after the failure, but rewardLoadSuccess must never
        // arrive.
        Game.await("cc.SDKTools.initSuccess()");
        assertFalse(Game.sent("cc.SDKTools.rewardLoadSuccess"));
    }

    /** Loads another rewarded ad and has the viewer skip it. */
    private static String skippedReward(String show) throws Exception {
        ShadowLog.clear();
        Game.call("1001-2-2", "{\"user_id\":\"u1\",\"order_no\":\"o2\"}");
        Game.await("cc.SDKTools.rewardLoadSuccess()");
        // Both flags are static, so finally resets them and a failing show cannot leave later
        // tests skipping.
        TTRewardVideoAd.viewerSkips = WMRewardAd.viewerSkips = true;
        try {
            Game.call(show, "");
        } finally {
            TTRewardVideoAd.viewerSkips = WMRewardAd.viewerSkips = false;
        }
        return Game.await("cc.SDKTools.setRewardResult");
    }

    private static JSONObject shownReward() throws Exception {
        // A shown reward must give result '1' and then an ecpm report whose JSON is the first
        // argument.
        Game.await("cc.SDKTools.initSuccess()");
        assertEquals("cc.SDKTools.setRewardResult('1')", Game.await("cc.SDKTools.setRewardResult"));
        return new JSONObject(Game.argument(Game.await("cc.SDKTools.wxEcpmResult")));
    }

    @Test
    public void groMoreRewardedAdShowsAndReportsTheReward() throws Exception {
        launchWith(ids());
        Game.call("1001-2-2", "{\"user_id\":\"u1\",\"order_no\":\"o1\"}");
        Game.await("cc.SDKTools.rewardLoadSuccess()");
        AppActivity.showRewardAd("");
        JSONObject ecpm = shownReward();
        assertEquals("gromore", ecpm.getString("sdk_type"));
        assertEquals("pangle", ecpm.getString("SdkName"));
        // Each shown reward must carry a non-empty transId.
        assertFalse(ecpm.getString("transId").isEmpty());
        assertEquals("cc.SDKTools.setRewardResult('0')", skippedReward("1001-2-7"));
    }

    @Test
    public void sigmobRewardedAdShowsAndReportsTheReward() throws Exception {
        AppActivity game = launchWith(ids().put("priority", "sigmob"));
        Game.call("1001-2-2", "{\"user_id\":\"u1\",\"order_no\":\"o1\"}");
        Game.await("cc.SDKTools.rewardLoadSuccess()");
        Game.call("1001-2-7", "");
        JSONObject ecpm = shownReward();
        assertEquals("sigmob", ecpm.getString("sdk_type"));
        assertEquals("sigmob", ecpm.getString("SdkName"));
        assertFalse(ecpm.getString("transId").isEmpty());
        assertEquals("cc.SDKTools.setRewardResult('0')", skippedReward("1001-2-7"));

        ShadowLog.clear();
        Game.call("1001-2-2", "{\"user_id\":\"u1\",\"order_no\":\"o3\"}");
        Game.await("cc.SDKTools.rewardLoadSuccess()");
        // Once the activity is finishing, the show command must report reward '0'.
        game.finish();
        Game.call("1001-2-7", "");
        assertEquals("cc.SDKTools.setRewardResult('0')", Game.await("cc.SDKTools.setRewardResult"));
    }

    @Test
    public void interstitialsLoadWhenNeededAndShow() throws Exception {
        launchWith(ids());
        // With Sigmob configured, 1001-2-8 shows the Sigmob ad, which logs under Sigmob_reward.
        Game.call("1001-2-8", "");
        assertTrue(logged("Sigmob_reward", "广告关闭了"));

        // Without a Sigmob app id, the same command uses the GroMore interstitial instead.
        launchWith(ids().put("sigmob_app_id", ""));
        Game.call("1001-2-8", "");
        assertTrue(logged("FullAd", "InterstitialFull onAdClose"));
        Game.call("1001-2-5", "");
        assertTrue(logged("Sigmob_reward", "广告关闭了"));

        // After re-init with no interstitial id, the ad already loaded shows once. The second
        // showAd must show nothing.
        Game.call("1001-2-1", ids().put("sigmob_app_id", "").put("inters_ad_id", "").toString());
        ShadowLog.clear();
        FullScreenAdClass.showAd();
        FullScreenAdClass.showAd();
        assertEquals(1, ShadowLog.getLogsForTag("FullAd").stream().filter(item -> item.msg.equals("InterstitialFull onAdShow")).count());
    }

    @Test
    public void feedAdShowsUntilRemovedOrClosed() throws Exception {
        AppActivity game = launchWith(ids());
        ViewGroup feed = game.findViewById(R.id.feed_content);
        Game.call("1001-2-6", "");
        assertEquals(View.VISIBLE, feed.getVisibility());
        assertEquals(1, feed.getChildCount());
        // Clicking the feed view closes the ad and removes it from the container.
        feed.getChildAt(0).performClick();
        assertEquals(0, feed.getChildCount());
        Game.call("1001-2-6", "");
        // 1001-2-9 removes the feed ad that 1001-2-6 just showed.
        Game.call("1001-2-9", "");
        assertEquals(0, feed.getChildCount());
    }

    @Test
    public void splashScreensShowTheConfiguredAdAndCloseOnSkip() throws Exception {
        AppActivity game = launchWith(ids());
        AppActivity.ShowSplashAD();
        SplashActivity splash = open(game, SplashActivity.class);
        assertEquals("s1", splash.getIntent().getStringExtra("splash_ad_id"));
        ViewGroup container = splash.findViewById(R.id.splash_container);
        // The splash view needs positive layout sizes, not match_parent or wrap_content values.
        assertTrue(container.getChildAt(0).getLayoutParams().width > 0 && container.getChildAt(0).getLayoutParams().height > 0);
        container.getChildAt(0).performClick();
        assertTrue(splash.isFinishing());

        AppActivity.load_sigmob_splash_ad();
        // The Sigmob splash requests runtime permissions before its screen opens.
        assertTrue(shadowOf(game).getLastRequestedPermission().requestedPermissions.length > 0);
        com.callano.zdxhh.sigmob.SplashActivity sigmob = open(game, com.callano.zdxhh.sigmob.SplashActivity.class);
        container = sigmob.findViewById(R.id.splash_container);
        container.getChildAt(0).performClick();
        assertTrue(sigmob.isFinishing());
    }

    @Test
    public void adIdsLeftEmptyShowNothing() throws Exception {
        // With every display id empty, nothing is added and callAdInitResult is never sent. Both
        // splash screens finish at once.
        AppActivity game = launchWith(ids().put("banner_ad_id", "").put("feed_ad_id", "").put("splash_ad_id", "")
                .put("sigmob_splash_ad_id", "").put("sigmob_app_id", ""));
        ViewGroup banner = game.findViewById(R.id.express_container);
        assertEquals(0, banner.getChildCount());
        assertFalse(Game.sent("cc.SDKTools.callAdInitResult"));
        Game.call("1001-2-6", "");
        assertEquals(0, ((ViewGroup) game.findViewById(R.id.feed_content)).getChildCount());
        AppActivity.ShowSplashAD();
        assertTrue(open(game, SplashActivity.class).isFinishing());
        AppActivity.load_sigmob_splash_ad();
        assertTrue(open(game, com.callano.zdxhh.sigmob.SplashActivity.class).isFinishing());
    }
}
