package com.baidu.mobads.ai.sdk.api;

// Stand-in for the Baidu mobile ads SDK (com.baidu.mobads): no network; see standin.StandInAds.
public interface RewardCallback {
    void onReward(boolean rewarded);
}
