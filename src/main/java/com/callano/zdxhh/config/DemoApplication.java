/*
 * An Application subclass that installs MultiDex and keeps itself in a static field, so other code
 * can get an application Context.
 */
package com.callano.zdxhh.config;

import android.content.Context;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

public class DemoApplication extends MultiDexApplication {
    public static String PROCESS_NAME_XXXX = "process_name_xxxx";
    public static Context context;

    public static Context getAppContext() {
        if (context != null) {
            return context;
        }
        return null;
    }

    @Override protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(base);
        // Set before onCreate runs, so getAppContext returns null only before the application is
        // attached.
        context = this;

    }


    @Override
    public void onCreate() {
        super.onCreate();

    }

}
