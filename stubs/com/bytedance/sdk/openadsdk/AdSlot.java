// Stand-in for the GroMore/Pangle ad SDK: ad request parameters.
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

public final class AdSlot {
    private String codeId;
    private String userId;
    private int orientation;
    private int adCount;
    int width;
    int height;
    private MediationAdSlot mediationAdSlot;

    private AdSlot() {}

    public String getCodeId() {
        return codeId;
    }

    public static final class Builder {
        private final AdSlot s = new AdSlot();

        public Builder setCodeId(String codeId) { s.codeId = codeId; return this; }

        public Builder setOrientation(int orientation) { s.orientation = orientation; return this; }

        public Builder setUserID(String userId) { s.userId = userId; return this; }

        public Builder setImageAcceptedSize(int width, int height) { s.width = width; s.height = height; return this; }

        public Builder setAdCount(int adCount) { s.adCount = adCount; return this; }

        public Builder setMediationAdSlot(MediationAdSlot m) { s.mediationAdSlot = m; return this; }

        public AdSlot build() { return s; }
    }
}
