// Stand-in for the GroMore/Pangle ad SDK: privacy switches the app may override.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.init.IMediationPrivacyConfig;

public abstract class TTCustomController {
    public IMediationPrivacyConfig getMediationPrivacyConfig() { return null; }

    public boolean isCanUseWifiState() { return true; }

    public boolean isCanUseAndroidId() { return true; }

    public boolean isCanUseWriteExternal() { return true; }

    public String getAndroidId() { return null; }

    public String getDevOaid() { return null; }

    public boolean isCanUsePermissionRecordAudio() { return true; }

    public String getMacAddress() { return null; }
}
