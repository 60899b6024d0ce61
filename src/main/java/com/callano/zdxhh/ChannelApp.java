package com.callano.zdxhh;

import android.app.Application;
import android.util.Log;

import cn.net.shoot.sharetracesdk.AppData;
import cn.net.shoot.sharetracesdk.ShareTrace;
import cn.net.shoot.sharetracesdk.ShareTraceInstallListener;

import com.callano.zdxhh.common.CallBackFunc;

public class ChannelApp extends Application {

    private static String TAG = "WX_CALLBACK";

    /**
     * Reads the install-attribution parameters and reports the channel name to the script side
     * through CallBackFunc.
     */
    public static void getInstallTrace() {
        ShareTrace.getInstallTrace(new ShareTraceInstallListener() {
            @Override
            public void onInstall(AppData appData) {
                if (appData.paramsData==null || "".equals(appData.paramsData)) {
                    Log.e(TAG, "没有设置渠道参数");
                }else {
                    // 参数形如 key=value，取等号后的渠道名
                    String params[] = appData.paramsData.split("=");
                    // An empty value after "=" is skipped, so no empty channel name is sent.
                    if (params.length > 1 && params[1] != null && !"".equals(params[1])) {
                        Log.e(TAG, params[1]);
                        CallBackFunc.setExesFunc("getChannelName",params[1]);
                    }
                }
            }

            @Override
            public void onError(int code , String message) {
                Log.e(TAG, "Get install trace info error. code=" + code +",msg=" + message);
            }
        });
    }


    @Override
    public void onCreate() {

        super.onCreate();
    }
}
