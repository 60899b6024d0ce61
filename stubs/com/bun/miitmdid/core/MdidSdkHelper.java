// Stand-in for the MIIT OAID SDK (com.bun.miitmdid): reports ANDROID_ID as the OAID.
package com.bun.miitmdid.core;

import android.content.Context;
import android.provider.Settings;
import com.bun.miitmdid.interfaces.IIdentifierListener;

public class MdidSdkHelper {
    public static int InitSdk(Context context, boolean log, IIdentifierListener listener) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (listener != null) listener.OnSupport(true, () -> id);
        return 0;
    }
}
