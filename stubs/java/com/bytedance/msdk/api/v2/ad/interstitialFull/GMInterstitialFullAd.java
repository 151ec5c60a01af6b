/*
 * Loading needs no network and follows the shared fill switch; a show fires show, video end, an
 * optional reward and close together, where the real SDK sends them as the user watches and closes
 * the ad.
 */
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

import standin.StandInAds;

// Stand-in for the GroMore (com.bytedance.msdk) ad mediation SDK: no network; see standin.StandInAds.
/** Shown at once: show, the video plays to its end (reward when on), then closed. */
public class GMInterstitialFullAd extends GMBaseAd {
    private GMInterstitialFullAdListener listener;
    private boolean ready;

    public GMInterstitialFullAd(Activity activity, String adUnitId) {
        super(adUnitId);
    }

    public void loadAd(GMAdSlotInterstitialFull slot, GMInterstitialFullAdLoadCallback callback) {
        StandInAds.post(() -> {
            if (!StandInAds.fill) {
                callback.onInterstitialFullLoadFail(new AdError(StandInAds.NO_FILL, "no fill"));
                return;
            }
            fill();
            ready = true;
            callback.onInterstitialFullAdLoad();
            callback.onInterstitialFullCached();
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void setAdInterstitialFullListener(GMInterstitialFullAdListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        if (listener == null) {
            return;
        }
        if (!ready) {
            listener.onInterstitialFullShowFail(new AdError(4001, "ad not ready"));
            return;
        }
        ready = false;
        markShown();
        final GMInterstitialFullAdListener l = listener;
        StandInAds.post(() -> {
            l.onInterstitialFullShow();
            l.onVideoComplete();
            if (StandInAds.rewardOnShow) {
                l.onRewardVerify(new RewardItem(true, 1, "reward"));
            }
            l.onInterstitialFullClosed();
        });
    }

    public void destroy() {
        listener = null;
        ready = false;
    }
}
