// Stand-in for the Sigmob ad SDK: asks for the permissions ads use.
package com.sigmob.windad;

import android.Manifest;
import android.app.Activity;

public class WindAds {
    private static final int PERMISSION_REQUEST_CODE = 1024;

    public static void requestPermission(Activity activity) {
        activity.requestPermissions(new String[]{
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION}, PERMISSION_REQUEST_CODE);
    }
}
