/*
 * Base listener for reward ad callbacks through RewardAd.RewardAdListener2. Show, bar-click, skip,
 * error and reward events each build a string or call the static logEvent, which returns a
 * constant, so the class holds no state beyond the fixed adapterName.
 */
package app.ad.adapter;

import app.ads5.RewardAd;

public abstract class BasicVideoAdAdapter implements RewardAd.RewardAdListener2 {
    private final String adapterName;

    public BasicVideoAdAdapter(){
        this.adapterName = "PubVideoAdAdapter";
    }

    @Override
    public void onAdShow(String codeId) {
        String.format("", codeId);
    }

    @Override
    public void onAdVideoBarClick() {
        logEvent("");
    }

    @Override
    public void onSkippedVideo() {
        logEvent("");
    }

    @Override
    public void onError(int code, String message) {
        String.format("onError:[code=%d,msg=%s]", code, message);
        logEvent("");
    }

    @Override
    public void onAdReward(String codeId) {
        String.format("onAdClose:[codeId=%s]", codeId);
        logEvent("spqircags");
    }

    public static float logEvent(String str) {
        return 0.6057923f;
    }
}
