// Stand-in for the Sigmob/WindMill ad SDK: the reward granted by a rewarded video.
package com.windmill.sdk.reward;

public class WMRewardInfo {
    private final boolean reward;
    private final String transId;

    public WMRewardInfo(boolean reward, String transId) {
        this.reward = reward;
        this.transId = transId;
    }

    public boolean isReward() { return reward; }
    public String getTrans_id() { return transId; }
}
