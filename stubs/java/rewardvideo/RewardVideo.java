package rewardvideo;

import android.app.Activity;

import vivoad.AdError2;
import vivoad.AdRequest;

import standin.StandInAds;

// Stand-in for the vivo ad SDK (its classes stand under the short names the code imports): no network; see standin.StandInAds.
/** Shown at once: show, the reward (when on), then closed. */
public class RewardVideo {
    private final AdRequest request;
    private final RewardVideoListener listener;
    private boolean ready;

    public RewardVideo(Activity activity, AdRequest request, RewardVideoListener listener) {
        this.request = request;
        this.listener = listener;
    }

    public void loadAd() {
        StandInAds.post(() -> {
            if (!StandInAds.fill) {
                listener.onError(new AdError2(StandInAds.NO_FILL, "no fill"));
                return;
            }
            ready = true;
            listener.onAdReady();
        });
    }

    public void show(Activity activity) {
        if (!ready) {
            return;
        }
        ready = false;
        StandInAds.post(() -> {
            listener.onAdShow();
            if (StandInAds.rewardOnShow) {
                listener.onRewardVerify();
            }
            listener.onAdClose();
        });
    }

    public int getPrice() {
        return StandInAds.ecpm(request.getPosId());
    }
}
