// Stand-in for the NetEase anti-cheat SDK (com.netease.htprotect): a token result.
package com.netease.htprotect.result;

public class AntiCheatResult {
    public int code;
    public String token;
}
