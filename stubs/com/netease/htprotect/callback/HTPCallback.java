// Stand-in for the NetEase anti-cheat SDK (com.netease.htprotect): init result callback.
package com.netease.htprotect.callback;

public interface HTPCallback {
    void onReceive(int code, String text);
}
