package rewardvideo;

import vivoad.AdError2;

// Stand-in for the vivo ad SDK (its classes stand under the short names the code imports): no network; see standin.StandInAds.
public interface RewardVideoListener {
    void onAdReady();

    void onAdClick();

    void onAdShow();

    void onAdClose();

    void onRewardVerify();

    void onError(AdError2 error);
}
