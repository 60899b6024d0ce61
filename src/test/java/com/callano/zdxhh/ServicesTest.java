package com.callano.zdxhh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;

import cn.net.shoot.sharetracesdk.ShareTrace;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.callano.zdxhh.HTClass.HTProduct;
import com.callano.zdxhh.common.BatteryReceiver;
import com.callano.zdxhh.common.CallBackFunc;
import com.callano.zdxhh.config.ApiModel;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.okhttp3.Response;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    /**
     * gameJson is itself a JSON string nested inside the role JSON.
     */
    private static final String ROLE = "{\"roleId\":\"r1\",\"roleName\":\"Li\",\"roleAccount\":\"a1\",\"roleServer\":\"s1\","
            + "\"serverId\":\"3\",\"gameJson\":\"{\\\"level\\\":9}\"}";

    @Test
    public void antiCheatInitsAndGivesRoleAndClickTokens() throws Exception {
        Game.launch();
        Game.call("1001-3-1", "{\"productId\":\"p1\",\"businessId\":\"b1\"}");
        assertEquals("cc.SDKTools.setHTInit('1')", Game.await("cc.SDKTools.setHTInit"));
        Game.call("1001-3-2", ROLE);
        // Only the token's length is checked, not its value.
        assertTrue(Game.argument(Game.await("cc.SDKTools.setHTToken")).length() > 8);
        Game.call("1001-3-3", "");
        assertTrue(Game.argument(Game.await("cc.SDKTools.setHTClickToken")).length() > 8);
        // track is expected to return 0 once init has succeeded.
        assertEquals(0, HTProduct.track(new View(RuntimeEnvironment.getApplication()), "shop"));
        HTProduct.getTokenAsync();
        // The assertion runs right after the call, so the async token line must already be logged
        // under HTPPP.
        assertTrue(ShadowLog.getLogsForTag("HTPPP").stream().anyMatch(item -> item.msg.startsWith("async token:")));
        Game.call("1001-3-4", "");
    }

    @Test
    public void antiCheatFailuresReachTheGame() throws Exception {
        Game.launch();
        // An empty productId makes init fail. A click token request afterwards reports code 111.
        Game.call("1001-3-1", "{\"productId\":\"\",\"businessId\":\"b1\"}");
        assertEquals("cc.SDKTools.setHTInit('0')", Game.await("cc.SDKTools.setHTInit"));
        Game.call("1001-3-3", "");
        assertEquals("cc.SDKTools.setHTClickNotOk('111')", Game.await("cc.SDKTools.setHTClickNotOk"));
        try {
            // Bad gameJson throws a fastjson JSONException, which comes out of the bridge wrapped
            // in a RuntimeException.
            Game.call("1001-3-2", ROLE.replace("{\\\"level\\\":9}", "not json"));
            throw new AssertionError("a role with bad game JSON was taken");
        } catch (RuntimeException e) {
            assertTrue(e.getCause() instanceof JSONException);
        }
    }

    @Test
    public void installChannelComesFromTheInstallParams() throws Exception {
        Game.launch();
        // The channel is the value of the channel= key in the install params.
        ShareTrace.setInstallParams("channel=huawei");
        ChannelApp.getInstallTrace();
        assertEquals("cc.SDKTools.getChannelName('huawei')", Game.await("cc.SDKTools.getChannelName"));
    }

    @Test
    public void noInstallParamsOrNoChannelSendsNothing() throws Exception {
        Game.launch();
        // null params, empty params and an empty channel value must each send nothing.
        for (String params : new String[] {null, "", "channel="}) {
            ShareTrace.setInstallParams(params);
            ChannelApp.getInstallTrace();
        }
        assertFalse(Game.sent("cc.SDKTools.getChannelName"));
    }

    @Test
    public void httpHelperSendsGetsAndPostsJson() throws Exception {
        List<String> received = new ArrayList<>();
        // Port 0 lets the system pick a free port.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            received.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + body);
            byte[] answer = ("echo " + body).getBytes(StandardCharsets.UTF_8);
            // /broken answers 500, for which callPostApi must return null.
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/broken") ? 500 : 200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            ApiModel.callGetApi(base + "/invite?code=7");
            // A GET has an empty body, hence the trailing space.
            assertEquals("GET /invite?code=7 ", received.get(0));
            Response response = ApiModel.callPostApi(base + "/order", new JSONObject().put("id", 5));
            assertEquals("POST /order {\"id\":5}", received.get(1));
            assertEquals("echo {\"id\":5}", response.body().string());
            assertNull(ApiModel.callPostApi(base + "/broken", new JSONObject()));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void chargingIsReadFromTheBatteryAndPowerChangesAreLogged() {
        Context app = RuntimeEnvironment.getApplication();
        int[] plugs = {BatteryManager.BATTERY_PLUGGED_AC, BatteryManager.BATTERY_PLUGGED_USB, BatteryManager.BATTERY_PLUGGED_WIRELESS};
        for (int plug : plugs) {
            // AC, USB and wireless each count as charging, while a plug value of 0 does not.
            app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_PLUGGED, plug));
            assertTrue(BatteryReceiver.isBatteryCharging(app));
        }
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_PLUGGED, 0));
        assertFalse(BatteryReceiver.isBatteryCharging(app));

        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        // The power receivers run on the main looper, so it is idled before the log is read.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> logged = new ArrayList<>();
        ShadowLog.getLogsForTag("WX_CALLBACK").forEach(item -> logged.add(item.msg));
        assertEquals(List.of("数据线插入", "数据线拔出"), logged);
    }

    @Test
    public void callbacksEscapeTheirValueAndSendZeroForNone() throws Exception {
        Game.launch();
        CallBackFunc.setExesFunc("setName", "it's \\ fine");
        // Quotes and backslashes are escaped so the value stays inside the JS string literal.
        assertEquals("cc.SDKTools.setName('it\\'s \\\\ fine')", Game.await("cc.SDKTools.setName"));
        CallBackFunc.setExesFunc("setEmpty", "");
        // An empty value is sent as '0'.
        assertEquals("cc.SDKTools.setEmpty('0')", Game.await("cc.SDKTools.setEmpty"));
        CallBackFunc.callJsRewardFunction("1");
        assertEquals("cc.SDKTools.setRewardResult('1')", Game.await("cc.SDKTools.setRewardResult"));
        CallBackFunc.callJsEcpmFunction(JSON.parseObject("{\"ecpm\":\"12\"}"), "done");
        // The ecpm object is sent as compact JSON, followed by the second argument.
        assertEquals("cc.SDKTools.wxEcpmResult('{\"ecpm\":\"12\"}','done')", Game.await("cc.SDKTools.wxEcpmResult"));
    }
}
