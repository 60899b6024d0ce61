// Stand-in for the ShareTrace install-attribution SDK (cn.net.shoot.sharetracesdk): install callbacks.
package cn.net.shoot.sharetracesdk;

public interface ShareTraceInstallListener {
    void onInstall(AppData appData);
    void onError(int code, String message);
}
