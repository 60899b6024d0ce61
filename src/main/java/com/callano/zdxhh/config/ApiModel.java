/*
 * Makes blocking HTTP calls with the bundled OkHttp client. The GET only logs its response and
 * closes it; the JSON POST hands a successful response to the caller.
 */
package com.callano.zdxhh.config;

import android.util.Log;

import java.io.IOException;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.okhttp3.Call;
import org.cocos2dx.okhttp3.MediaType;
import org.cocos2dx.okhttp3.OkHttpClient;
import org.cocos2dx.okhttp3.Request;
import org.cocos2dx.okhttp3.RequestBody;
import org.cocos2dx.okhttp3.Response;
import org.json.JSONObject;

public class ApiModel extends AppActivity{
    public static void callFunc(String inviteCode) throws IOException {
        // The invite code is appended as is and becomes the last path segment.
        callGetApi("http://api.example/game/wechat/setInviteCode/code/"+inviteCode);
    }
    public static void callGetApi(String url) throws IOException {
        Call doGetCall = new OkHttpClient().newCall(new Request.Builder()
            .get()
            .url(url)
            .build()
        );
        // execute() blocks until the response arrives, so callers must be off the main thread; IO
        // errors propagate to the caller.
        Response response = doGetCall.execute();
        Log.i("GroMore","有来到这里的啊");
        if (response.isSuccessful()) {
            // This logs the body object, not its content.
            Log.i("GroMore","有来到这里"+response.body());
        }
        // The response is closed whether or not the call succeeded.
        response.close();
    }
    public static Response callPostApi(String url, JSONObject params) throws IOException {
        OkHttpClient client= new OkHttpClient();
        MediaType JSON =MediaType.parse("application/json;charset=utf-8");
        // String.valueOf turns a null params object into the text null.
        RequestBody body= RequestBody.create(JSON,String.valueOf(params));
        Request request = new Request.Builder().post(body).url(url).build();
        Call call = client.newCall(request);
        Response response = call.execute();
        // On success the open Response is returned, and the caller must close it. Any status
        // outside 200–299 closes it here and returns null.
        if (response.isSuccessful()) {
            return response;
        }else{
            response.close();
            return  null;
        }
    }
}
