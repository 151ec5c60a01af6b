package com.baidu.mobads.ai.sdk.api;

// Stand-in for the Baidu mobile ads SDK (com.baidu.mobads): no network; see standin.StandInAds.
/** The AI page asks the host for a reward video through the listener set here. */
public class BDAIManager {
    private static RewardAdListener rewardListener;

    public void setRewardListener(RewardAdListener listener) {
        rewardListener = listener;
    }

    public static RewardAdListener getRewardListener() {
        return rewardListener;
    }
}
