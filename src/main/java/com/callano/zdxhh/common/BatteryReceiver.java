/*
 * Reports charging state: a static query reads the sticky battery broadcast, and the receiver logs
 * when the power cable is connected or disconnected.
 */
package com.callano.zdxhh.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.text.TextUtils;
import android.util.Log;

public class BatteryReceiver extends BroadcastReceiver {
    // 判断设备是否正在充电
    public static boolean isBatteryCharging(Context context) {
        // Registering a null receiver returns the last sticky ACTION_BATTERY_CHANGED intent
        // without subscribing. EXTRA_PLUGGED falls back to -1, which matches none of the three
        // plug types and so yields false.
        Intent batteryStatus = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int chargePlug = batteryStatus.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
        boolean acCharge = chargePlug == BatteryManager.BATTERY_PLUGGED_AC;
        boolean usbCharge = chargePlug == BatteryManager.BATTERY_PLUGGED_USB;

        boolean wireCharge = chargePlug == BatteryManager.BATTERY_PLUGGED_WIRELESS;
        return acCharge || usbCharge || wireCharge;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any action other than these two is ignored.
        String action = intent.getAction();
        if (TextUtils.equals(Intent.ACTION_POWER_CONNECTED, action)) {
            Log.i("WX_CALLBACK","数据线插入");
        } else if (TextUtils.equals(Intent.ACTION_POWER_DISCONNECTED, action)) {
            Log.i("WX_CALLBACK","数据线拔出");
        }
    }
}
