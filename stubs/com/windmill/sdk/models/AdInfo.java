// Stand-in for the Sigmob/WindMill ad SDK: info about a shown ad.
package com.windmill.sdk.models;

public class AdInfo {
    private final String networkName;
    private final int adType;
    private final String eCPM;

    public AdInfo(String networkName, int adType, String eCPM) {
        this.networkName = networkName;
        this.adType = adType;
        this.eCPM = eCPM;
    }

    public String getNetworkName() { return networkName; }
    public int getAdType() { return adType; }
    public String geteCPM() { return eCPM; }

    @Override
    public String toString() { return "AdInfo{" + networkName + ", " + adType + ", " + eCPM + "}"; }
}
