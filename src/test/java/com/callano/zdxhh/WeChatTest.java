package com.callano.zdxhh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.callano.zdxhh.common.func;
import com.callano.zdxhh.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import java.io.File;
import java.io.FileOutputStream;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WeChatTest {
    private AppActivity game;

    @Before
    public void registerWithWeChat() throws Exception {
        // Each test starts with the game registered under app id wx1, the appid the answers carry.
        game = Game.launch();
        Game.call("1001-1-1", "{\"app_id\":\"wx1\"}");
    }

    /** WeChat's answer, as the WeChat SDK builds the intent into this app's entry screen. */
    private static WXEntryActivity answer(BaseResp resp) {
        Application app = RuntimeEnvironment.getApplication();
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.content = "weixin://sendresp?appid=wx1";
        args.bundle = bundle;
        MMessageActV2.send(app, args);
        // Robolectric records the launch instead of running it, so the entry screen is built here.
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
    }

    private Intent sentToWeChat() {
        // Takes the oldest recorded launch, so calls follow the send order; null when nothing was
        // sent.
        Intent sent = shadowOf(game).getNextStartedActivity();
        assertEquals("com.tencent.mm", sent.getComponent().getPackageName());
        return sent;
    }

    @Test
    public void registersTheAppWithWeChat() {
        assertNotNull(AppActivity.wx_api);
        Intent register = shadowOf(game.getApplication()).getBroadcastIntents().get(0);
        assertEquals("com.tencent.mm.plugin.openapi.Intent.ACTION_HANDLE_APP_REGISTER", register.getAction());
        assertEquals("weixin://registerapp?appid=wx1", register.getStringExtra("_mmessage_content"));
    }

    @Test
    public void loginSendsTheCodeAndTheClipboardToTheGame() throws Exception {
        AppActivity.weixin_login("st");
        assertEquals("st", sentToWeChat().getStringExtra("_wxapi_sendauth_req_state"));
        ((ClipboardManager) game.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("invite", "code 42"));
        // The clipboard was set after the request, so it is read when the answer arrives.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "C1";
        WXEntryActivity entry = answer(resp);
        assertEquals("cc.SDKTools.wxLoginResult('C1','code 42')", Game.await("cc.SDKTools.wxLoginResult"));
        assertTrue(entry.isFinishing());
    }

    @Test
    public void cancelledLoginClosesTheEntryScreenAndTellsTheGameNoCode() throws Exception {
        SendAuth.Resp resp = new SendAuth.Resp();
        // A cancel has no code, so the game gets an empty first argument.
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        assertTrue(answer(resp).isFinishing());
        assertTrue(Game.await("cc.SDKTools.wxLoginResult").startsWith("cc.SDKTools.wxLoginResult('',"));
    }

    @Test
    public void sharesAreHandedToWeChatAndTheAnswerReachesTheGame() throws Exception {
        AppActivity.wechat_share_text("hi");
        assertEquals("hi", sentToWeChat().getStringExtra("_wxtextobject_text"));
        // A real image file, passed by its file URI, gives the page share its thumbnail data.
        File image = File.createTempFile("share", ".png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        String url = image.toURI().toString();
        AppActivity.wechat_share_url("{\"webUrl\":\"https://game.example/s\",\"title\":\"T\",\"content\":\"C\","
                + "\"imageUrl\":\"" + url + "\",\"transaction\":\"web\"}");
        Intent page = sentToWeChat();
        assertEquals("web", page.getStringExtra("_wxapi_basereq_transaction"));
        assertNotNull(page.getByteArrayExtra("_wxobject_thumbdata"));
        AppActivity.wechat_share_image(url);
        assertEquals("img", sentToWeChat().getStringExtra("_wxapi_basereq_transaction"));
        // An empty image URL still sends the page, without a thumbnail.
        AppActivity.wechat_share_url("{\"webUrl\":\"https://game.example/s\",\"imageUrl\":\"\",\"transaction\":\"bare\"}");
        assertNull(sentToWeChat().getByteArrayExtra("_wxobject_thumbdata"));
        // A missing image file sends nothing.
        AppActivity.wechat_share_image(new File(image.getParentFile(), "missing.png").toURI().toString());
        assertNull(shadowOf(game).getNextStartedActivity());
        // Same share through the generic inlet; data is JSON inside a JSON string, hence double
        // escapes.
        func.inletFunc("{\"api_num\":\"1001-1-3\",\"data\":\"{\\\"webUrl\\\":\\\"https://game.example/s\\\","
                + "\\\"imageUrl\\\":\\\"" + url + "\\\",\\\"transaction\\\":\\\"t3\\\"}\"}");
        assertEquals("t3", sentToWeChat().getStringExtra("_wxapi_basereq_transaction"));

        // A new response has error code 0, reported to the game as "1".
        WXEntryActivity entry = answer(new SendMessageToWX.Resp());
        assertEquals("cc.SDKTools.wxShareResult(\"1\")", Game.await("cc.SDKTools.wxShareResult"));
        assertTrue(entry.isFinishing());
    }
}
