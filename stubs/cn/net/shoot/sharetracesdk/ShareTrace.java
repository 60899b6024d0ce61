// Stand-in for the ShareTrace install-attribution SDK (cn.net.shoot.sharetracesdk): answers from a recorded value.
package cn.net.shoot.sharetracesdk;

public class ShareTrace {
    private static String installParams;

    /** Records what the service holds for this install; null clears it. */
    public static void setInstallParams(String paramsData) { installParams = paramsData; }

    /**
     * Answers synchronously, unlike the real SDK.
     */
    public static void getInstallTrace(ShareTraceInstallListener listener) {
        if (listener == null) return;
        String p = installParams;
        if (p == null) listener.onError(404, "no install trace recorded");
        else listener.onInstall(new AppData(p));
    }
}
