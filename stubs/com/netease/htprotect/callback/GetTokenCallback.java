// Stand-in for the NetEase anti-cheat SDK (com.netease.htprotect): async token callback.
package com.netease.htprotect.callback;

import com.netease.htprotect.result.AntiCheatResult;

public interface GetTokenCallback {
    void onResult(AntiCheatResult result);
}
