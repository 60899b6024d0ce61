/*
 * Wraps the HTProtect SDK: it initialises the SDK, fetches tokens, registers role data and tracks
 * views. Results go back to the script layer through CallBackFunc.setExesFunc as named cc.SDKTools
 * calls. setRoleInfo reads the role fields in HTProtectData, so those fields must be filled first;
 * if the SDK returns 0, a type-0 token fetch follows.
 */
package com.callano.zdxhh.HTClass;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.callano.zdxhh.common.CallBackFunc;
import com.callano.zdxhh.config.HTProtectData;
import com.netease.htprotect.HTProtect;
import com.netease.htprotect.callback.GetTokenCallback;
import com.netease.htprotect.callback.HTPCallback;
import com.netease.htprotect.result.AntiCheatResult;

public class HTProduct{
    private static final String TAG = "HTPPP";
    // 易盾SDK初始化
    public static void YiDunInit(Context context){
        Log.e(TAG,"易盾初始化");
        // Only code 200 counts as success; any other code reaches the script as "0".
        HTPCallback mHtpCallback = new HTPCallback() {
            @Override
            public void onReceive(int code, String string) {
                Log.i(TAG, "code is:" + code + " String is:" + string);
                if (code == 200) {
                    CallBackFunc.setExesFunc("setHTInit","1");
                }else{
                    CallBackFunc.setExesFunc("setHTInit","0");
                }
            }
        };
        // The product id is read when this runs, so HTProtectData.createInit must come first or
        // the empty default is passed.
        HTProtect.init(context, HTProtectData.getProductId(), mHtpCallback,null);
    }

    public static void getToken(int type){
        Log.e(TAG,"调用了getToken接口");
        // HTProtect.getToken is a synchronous call with a 3000 ms timeout, so it runs on its own
        // thread; the script callback is queued from there.
        new Thread(new Runnable() {
            @Override
            public void run() {
                AntiCheatResult result =  HTProtect.getToken(3000, HTProtectData.getProductId());
                Log.i(TAG, "code:" + result.code);
                if (result.code == 200) {
                    String  exceFunName;
                    // Type 0 reports through setHTToken and any other type, e.g. 1, through
                    // setHTClickToken; a failure of either type reports setHTClickNotOk.
                    if(type == 0) {
                        Log.i(TAG, "sync token:" + result.token);
                        exceFunName = "setHTToken";
                    }else{
                        exceFunName = "setHTClickToken";
                    }
                    CallBackFunc.setExesFunc(exceFunName,result.token);
                }else{
                    CallBackFunc.setExesFunc("setHTClickNotOk","111");

                }
            }
        }).start();
    }
    public static void getTokenAsync(){
        // This variant uses the business id instead of the product id and only logs the token;
        // nothing reaches the script.
        GetTokenCallback callback = new GetTokenCallback() {
            @Override
            public void onResult(AntiCheatResult result) {
                Log.i(TAG, "code:" + result.code);
                if (result.code == 200) {
                    Log.i(TAG, "async token:" + result.token);
                }
            }
        };
        HTProtect.getTokenAsync(3000,HTProtectData.getBusinessId(),callback);
    }

    public static void logOut(){
        HTProtect.unregisterTouchEvent();
        HTProtect.logOut();
    }

    public static int setRoleInfo(){
        int result = HTProtect.setRoleInfo(
            HTProtectData.getBusinessId(),
            HTProtectData.getRoleId(),
            HTProtectData.getRoleName(),
            HTProtectData.getRoleAccount(),
            HTProtectData.getRoleServer(),
            HTProtectData.getServerId(),
            HTProtectData.getGameJson().toJSONString()
        );
        Log.e(TAG,"设置用户信息返回结果："+result);
        // Only a result of 0 leads to a token fetch, whose token reaches the script as setHTToken.
        if(result ==0){
            getToken(0);
        }
        return result;
    }
    public static int track(View view,String activityName){
        int trackResult= HTProtect.track(view,activityName);
        Log.e(TAG,"埋点："+trackResult);
        return  trackResult;
    }
}
