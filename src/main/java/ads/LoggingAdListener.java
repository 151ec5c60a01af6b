/*
 * Implements the reward-ad listener callbacks with bodies that at most build a local message and
 * call static helpers. handleEvent has an empty body and computeId returns the same constant for
 * any key, so no callback changes outside state. A subclass overrides only the callbacks it needs.
 */
package ads;

import app.ads5.RewardAd;

public abstract class LoggingAdListener implements RewardAd.RewardAdListener2 {
    
    private static final String TAG = "QfqAdListener";

    @Override
    public void onAdShow(String duration) {
        String message = "onAdShow ecpm:" + duration;
        computeId("wdfmbslbk");
    }

    @Override
    public void onError(int code, String msg) {
        // The message stays in a local and is not passed on.
        String message = "onError:[code=" + code + ",msg=" + msg + "]";
        handleEvent();
    }

    @Override
    public void onAdReward(String from) {
        handleEvent();
    }

    @Override
    public void onAdVideoBarClick() {
        handleEvent();
    }

    @Override
    public void onSkippedVideo() {
        handleEvent();
    }

    public static void handleEvent() {
    }

    /**
     * Returns the same long for every key, and onAdShow ignores it.
     */
    public static long computeId(String key) {
        return 1838391774299729599L;
    }
}
