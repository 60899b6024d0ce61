package com.callano.zdxhh.config;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.List;

/**
 * View, image and device helpers shared by the ad classes and AppActivity's device report.
 */
public class UIUtils {

    /** Detaches the view from its parent, so that it can be added to another one. */
    public static void removeFromParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel for positive values. For
        // example, 10dp at density 2.75 is 27.5, plus 0.5 gives 28 rather than 27.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** PNG bytes of the bitmap, for WeChat thumbnails; needRecycle frees the bitmap afterwards. */
    public static byte[] bmpToByteArray(Bitmap bitmap, boolean needRecycle) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 has no effect on the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        if (needRecycle) {
            // The pixels are already in out at this point, so recycling is safe here. A caller
            // passing true must not touch the bitmap afterwards.
            bitmap.recycle();
        }
        return out.toByteArray();
    }

    public static boolean isAccessibilityEnabled(Context context) {
        // A missing setting reads as the default 0, so it counts as disabled.
        return Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED, 0) == 1;
    }

    public static boolean hasSimCard(Context context) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        int state = telephony.getSimState();
        // Every state other than absent or unknown counts as having a card, including locked
        // states such as PIN required.
        return state != TelephonyManager.SIM_STATE_ABSENT && state != TelephonyManager.SIM_STATE_UNKNOWN;
    }

    /** Whether the app runs in multi-window (split screen) mode. */
    public static boolean isMultiTaskEnabled(Context context) {
        // A context that is not an Activity always gives false. Activity.isInMultiWindowMode
        // exists only from API 24.
        return context instanceof Activity && ((Activity) context).isInMultiWindowMode();
    }

    public static boolean isEmulator(Context context) {
        // A single matching substring in any of these build properties is enough to return true.
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for")
                || Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu")
                || Build.PRODUCT.contains("sdk") || Build.MANUFACTURER.contains("Genymotion");
    }

    /** Whether an su binary is found in one of the usual places. */
    public static boolean isRooted() {
        String[] places = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su", "/data/local/su",
                "/data/local/bin/su", "/data/local/xbin/su", "/su/bin/su"};
        for (String place : places) {
            if (new File(place).exists()) {
                return true;
            }
        }
        return false;
    }

    public static List<ApplicationInfo> getInstalledApplications(Context context) {
        // Flags 0 asks for no extra data, such as metadata or shared libraries, for each app.
        return context.getPackageManager().getInstalledApplications(0);
    }
}
