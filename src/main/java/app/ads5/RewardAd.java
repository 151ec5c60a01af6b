/*
 * Rewarded ad contract: show takes a listener and a force flag, or setListener sets one
 * separately. The listener hears reward, skip, bar click, show and error events.
 */
package app.ads5;

public interface RewardAd {
    void show(RewardAdListener2 listener, boolean force);

    void setListener(RewardAdListener2 listener);

    interface RewardAdListener2 {
        void onAdReward(String msg);

        void onSkippedVideo();

        void onAdVideoBarClick();

        void onAdShow(String msg);

        void onError(int code, String msg);
    }
}
