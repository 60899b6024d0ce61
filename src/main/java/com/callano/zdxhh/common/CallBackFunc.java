/*
 * Sends calls from Java into the Cocos JavaScript engine. Each helper builds a JS expression
 * string, and a one-shot Timer runs it 500 ms later by queueing evalString on the GL surface view.
 * setExesFunc is the common path: it wraps one value as the quoted argument of a cc.SDKTools
 * function.
 */
package com.callano.zdxhh.common;

import com.alibaba.fastjson.JSONObject;

import java.util.Timer;
import java.util.TimerTask;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class CallBackFunc extends AppActivity {
    /// 回调JS  类似JS callback
    /// str 需要JS执行的方法
    public static void callJsBackFunc(final String str){
        TimerTask tt = new TimerTask(){
            @Override
            public void run() {
                // Queueing on the GL view runs the script on the engine's thread instead of the
                // Timer's thread.
                Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString(str);
                    }
                });
            }
        };
        // Each call makes its own Timer, so each script runs about 500 ms after its own call.
        Timer timer = new Timer();
        timer.schedule(tt, 500);
    }

    public static void callJsEcpmFunction(JSONObject data, String exce_fun){
        String jsExcStr = "";
        // With null data the string stays empty, and an empty script is evaluated.
        if(data != null){
            jsExcStr = "cc.SDKTools.wxEcpmResult('"+escapeJs(data.toJSONString())+"','"+escapeJs(String.valueOf(exce_fun))+"')";
        }
        final String str = jsExcStr;
        TimerTask tt = new TimerTask(){
            @Override
            public void run() {
                Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString(str);
                    }
                });
            }
        };
        Timer timer = new Timer();
        timer.schedule(tt, 500);
    }
    // 激励广告JS回调
    public static void callJsRewardFunction(String str){
        setExesFunc("setRewardResult",str);
    }

    public static void setExesFunc(String exec_func,String str){
        // A null or empty value is sent as '0'. For example, setExesFunc("setHTInit","1")
        // evaluates cc.SDKTools.setHTInit('1').
        if(str != null && !"".equals(str)){
            callJsBackFunc("cc.SDKTools."+exec_func+"('"+escapeJs(str)+"')");
        }else{
            callJsBackFunc("cc.SDKTools."+exec_func+"('0')");
        }
    }

    // 转义反斜杠和单引号，避免参数破坏JS字符串
    private static String escapeJs(String str){
        // Backslashes are doubled first, so the ones added before quotes are not doubled again:
        // a'b becomes a\'b.
        return str.replace("\\", "\\\\").replace("'", "\\'");
    }
}
