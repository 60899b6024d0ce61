// Stand-in for the NetEase anti-cheat SDK (com.netease.htprotect): static init/token/role state.
package com.netease.htprotect;

import android.content.Context;
import android.view.View;
import com.netease.htprotect.callback.GetTokenCallback;
import com.netease.htprotect.callback.HTPCallback;
import com.netease.htprotect.result.AntiCheatResult;
import java.util.UUID;

public class HTProtect {
    /** Optional init settings; the app passes null. */
    public static class HTProtectConfig {
    }

    private static boolean inited;
    private static String roleId;

    public static void init(Context context, String productId, HTPCallback callback, HTProtectConfig config) {
        inited = productId != null && !productId.isEmpty();
        if (callback != null) {
            if (inited) callback.onReceive(200, "init success");
            else callback.onReceive(401, "empty product id");
        }
    }

    public static AntiCheatResult getToken(int timeout, String id) {
        AntiCheatResult r = new AntiCheatResult();
        if (inited && id != null && !id.isEmpty()) {
            r.code = 200;
            r.token = UUID.randomUUID().toString();
        } else {
            r.code = inited ? 401 : 402;
        }
        return r;
    }

    public static void getTokenAsync(int timeout, String id, GetTokenCallback callback) {
        AntiCheatResult r = getToken(timeout, id);
        if (callback != null) callback.onResult(r);
    }

    public static int setRoleInfo(String businessId, String roleId, String roleName, String roleAccount,
                                  String roleServer, int serverId, String gameJson) {
        if (!inited) return -1;
        if (roleId == null || roleId.isEmpty()) return -2;
        HTProtect.roleId = roleId;
        return 0;
    }


    public static int track(View view, String name) { return inited ? 0 : -1; }

    public static void unregisterTouchEvent() {
    }

    public static void logOut() { roleId = null; }
}
