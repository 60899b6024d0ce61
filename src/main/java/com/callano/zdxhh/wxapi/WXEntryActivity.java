/*
 * Receives WeChat Open SDK callbacks: onCreate passes the launching intent to the shared API
 * object on AppActivity, which dispatches it to onReq or onResp. Share results and login codes
 * reach JavaScript through AppActivity's static bridge methods, and the activity finishes after
 * each case it handles.
 */
package com.callano.zdxhh.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.cocos2dx.javascript.AppActivity;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    public String TAG = "WX_CALLBACK";

    public static int ReqState = -1;

    /**
     * Logs the incoming message and closes the activity without showing anything.
     */
    private void goToShowMsg(ShowMessageFromWX.Req showReq) {
        WXMediaMessage wxMsg = showReq.message;
        Log.i(TAG, wxMsg.toString());
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e(TAG, "wxEntryActivity onCreate");
        // Relies on AppActivity having set wx_api before WeChat launches this activity.
        AppActivity.wx_api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Only a show-message request is cast to ShowMessageFromWX.Req; other types are logged and closed.
        if (baseReq.getType() == ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX) {
            goToShowMsg((ShowMessageFromWX.Req)baseReq);
        } else {
            finish();
        }
        Log.i(TAG, String.valueOf(baseReq.getType()));
    }

    @Override
    public void onResp(BaseResp baseResp) {

        System.out.println("Enter the onResp");

        //分享回调，通知JS

        if(baseResp.getType()==ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX){
            // The share result is passed to JS as "1" for every errCode.
            AppActivity.callJsShareFunction("1");
            finish();
        }

        // A failed or cancelled login reaches JS with an empty code; the entry screen is closed all the same.
        if (baseResp.errCode == BaseResp.ErrCode.ERR_OK && baseResp instanceof SendAuth.Resp) {

            // The cast is safe because the instanceof check above already matched.
            String code = ((SendAuth.Resp) baseResp).code;

            System.out.println("==========code received ===========");
            // Reached only when errCode is ERR_OK, so JS receives a non-empty login code here.
            AppActivity.callJsFunction(code);
           finish();

        } else if (baseResp instanceof SendAuth.Resp) {
            AppActivity.callJsFunction("");
            finish();
        }
    }

}
