// Stand-in for the GroMore/Pangle ad SDK: generic ad event listener.
package com.bytedance.sdk.openadsdk;

import java.util.Map;

public interface TTAdInteractionListener {
    void onAdEvent(int event, Map<String, Object> map);
}
