// Stand-in for the GroMore/Pangle ad SDK: mediation options of an ad request.
package com.bytedance.sdk.openadsdk.mediation.ad;

import java.util.HashMap;
import java.util.Map;

public final class MediationAdSlot {
    private final Map<String, Object> extras = new HashMap<>();
    private boolean useSurfaceView;
    private boolean bidNotify;
    private boolean muted;
    private float volume;

    private MediationAdSlot() {}

    public static final class Builder {
        private final MediationAdSlot s = new MediationAdSlot();

        public Builder setUseSurfaceView(boolean b) { s.useSurfaceView = b; return this; }

        public Builder setBidNotify(boolean b) { s.bidNotify = b; return this; }

        public Builder setExtraObject(String key, Object value) { s.extras.put(key, value); return this; }

        public Builder setMuted(boolean b) { s.muted = b; return this; }

        public Builder setVolume(float v) { s.volume = v; return this; }

        public MediationAdSlot build() { return s; }
    }
}
