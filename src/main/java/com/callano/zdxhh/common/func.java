/*
 * Routes a JSON request from the script by its api_num, a dash-separated code, to a handler chosen
 * by the code's first part.
 */
package com.callano.zdxhh.common;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.cocos2dx.javascript.AppActivity;

// 接口分发
public class func extends AppActivity {
    public static void inletFunc(String res){
        JSONObject jsonData = JSON.parseObject(res);
        String api_data = jsonData.getString("api_num");
        if(!(api_data == null || "".equals(api_data))) {
            // An api_num such as 1001-2-3 splits into three parts, which are passed on with the
            // data string. Only 1001 reaches SetSeconid; 1002 and unknown codes do nothing.
            String[] api_list = api_data.split("-");
            provinFunc(api_list[0],api_list[1],api_list[2],jsonData.getString("data"));
        }
    }
    // 按 api_num 的第一段分发
    public static void provinFunc(String one, String two, String three, String data){
        switch (one){
            case "1001":
                SetSeconid(two,three,data);
            break;
            case "1002":
            default:
                break;
        }
    }
}
