package com.callano.zdxhh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.BatteryManager;
import android.provider.Settings;
import android.widget.RelativeLayout;

import com.callano.zdxhh.config.DemoApplication;

import java.io.IOException;
import java.util.List;

import org.cocos2dx.javascript.AppActivity;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GameScreenTest {
    @Test
    public void gameScreenHoldsTheGlViewAndAdContainersAndTellsTheGameItsDebugState() throws Exception {
        // The value is written through Settings.Secure under the Global key name. The launch must
        // then send setIsDev('1').
        Settings.Secure.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.ADB_ENABLED, 1);
        AppActivity game = Game.launch();
        // The GL view must sit in the activity's own window.
        assertSame(game.getGLSurfaceView().getRootView(), game.getWindow().getDecorView());
        assertTrue(game.findViewById(R.id.express_container) instanceof RelativeLayout);
        assertSame(AppActivity.mSplashContainer, game.findViewById(R.id.splash_container));
        assertTrue(game.findViewById(R.id.feed_content) instanceof RelativeLayout);
        assertEquals("cc.SDKTools.setIsDev('1')", Game.await("cc.SDKTools.setIsDev"));
    }

    @Test
    public void commandsReachTheirHandlerByApiNumberOnly() throws Exception {
        AppActivity game = Game.launch();
        Game.call("1001-4-4", "{\"url\":\"first\"}");
        assertEquals("first", AppActivity.getText(game));
        // Each of the next three must be ignored: an empty api_num, another code prefix, and
        // another type sent straight to SetSeconid.
        Game.call("", "{\"url\":\"empty api_num\"}");
        Game.call("1002-4-4", "{\"url\":\"other code\"}");
        AppActivity.SetSeconid("9", "1", "{\"url\":\"other type\"}");
        assertEquals("first", AppActivity.getText(game));
    }

    @Test
    public void exitEndsTheProcess() throws Exception {
        Game.launch();
        // SetSeconid("4", "1", ...) ends the process with status 0.
        assertEquals(0, Game.exitStatusOf(() -> AppActivity.SetSeconid("4", "1", "")));
    }

    @Test
    public void oaidIsTheDeviceId() throws Exception {
        // The oaid sent to the game is expected to equal ANDROID_ID.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        Game.launch();
        Game.call("1001-4-2", "");
        assertEquals("cc.SDKTools.setOaid('a1b2c3')", Game.await("cc.SDKTools.setOaid"));
    }

    @Test
    public void clipboardTakesAndGivesText() throws Exception {
        AppActivity game = Game.launch();
        // An empty clipboard gives null, not an empty string.
        assertNull(AppActivity.getText(game));
        // The apostrophe checks that text is stored unescaped.
        AppActivity.copyText("it's here");
        assertEquals("it's here", AppActivity.getText(game));
    }

    private static JSONObject report() throws Exception {
        return new JSONObject(Game.argument(Game.await("cc.SDKTools.report_address")));
    }

    @Test
    public void deviceReportNamesTheDeviceStateAndTheOtherApps() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // A sticky broadcast lets the report read the plug state later without a registered
        // receiver.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_USB));
        PackageInfo other = new PackageInfo();
        other.packageName = "com.other.game";
        shadowOf(app.getPackageManager()).installPackage(other);
        Game.launch();
        // checkLocation 0 asks for no permission and reports an empty address.
        Game.call("1001-4-6", "{\"checkLocation\":\"0\"}");
        JSONObject report = report();
        assertTrue(report.getBoolean("is_battery"));
        assertFalse(report.getBoolean("is_root"));
        assertTrue(report.getJSONArray("app_names").toString().contains("com.other.game"));
        assertEquals("", report.getString("address"));
    }

    @Test
    public void locationIsAskedForAndReportedOnceGranted() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED));
        AppActivity game = Game.launch();
        Game.call("1001-4-6", "{\"checkLocation\":\"1\"}");
        // Request code 1 must match the one later passed to onRequestPermissionsResult.
        assertEquals(1, shadowOf(game).getLastRequestedPermission().requestCode);
        String[] fine = {Manifest.permission.ACCESS_FINE_LOCATION};
        game.onRequestPermissionsResult(1, fine, new int[] {PackageManager.PERMISSION_DENIED});
        // A denial sends no report at all.
        assertFalse(Game.sent("cc.SDKTools.report_address"));

        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(31.23);
        here.setLongitude(121.47);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
        // The permission is granted on the app as well as in the result array.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        game.onRequestPermissionsResult(1, fine, new int[] {PackageManager.PERMISSION_GRANTED});
        JSONObject report = report();
        assertEquals(31.23, report.getDouble("latitude"), 1e-9);
        assertEquals(121.47, report.getDouble("longitude"), 1e-9);
        assertFalse(report.getBoolean("is_battery"));
    }

    /** A geocoder with no network: every address lookup fails. */
    @Implements(Geocoder.class)
    public static class OfflineGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) throws IOException {
            throw new IOException("no network");
        }
    }

    @Test
    @Config(shadows = OfflineGeocoder.class)
    public void gpsFixIsReportedWithoutAnAddressWhenOffline() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED));
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(22.54);
        here.setLongitude(114.06);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The permission is already granted, so the report comes without a request. The fix is
        // reported even though the address lookup fails.
        Game.launch();
        Game.call("1001-4-6", "{\"checkLocation\":\"1\"}");
        JSONObject report = report();
        assertEquals(22.54, report.getDouble("latitude"), 1e-9);
        assertEquals(114.06, report.getDouble("longitude"), 1e-9);
    }

    @Test
    public void applicationInstallsMultiDexAndGivesItself() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof DemoApplication);
        assertSame(RuntimeEnvironment.getApplication(), DemoApplication.getAppContext());
        // MultiDex logs under its own tag when installed, which is how the test tells it ran.
        assertFalse(ShadowLog.getLogsForTag("MultiDex").isEmpty());
    }
}
