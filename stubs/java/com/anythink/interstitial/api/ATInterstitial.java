package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

import standin.StandInAds;

// Stand-in for the Anythink (TopOn, com.anythink) ad SDK: no network; see standin.StandInAds.
/** Shown at once: show, the video plays to its end, then closed. */
public class ATInterstitial {
    private final String placementId;
    private ATInterstitialListener listener;
    private boolean ready;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public void load() {
        StandInAds.post(() -> {
            if (listener == null) {
                return;
            }
            if (!StandInAds.fill) {
                listener.onInterstitialAdLoadFail(AdError.noFill());
                return;
            }
            ready = true;
            listener.onInterstitialAdLoaded();
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    /**
     * This stub fires show, video start, video end and close in a single posted batch. TopOn's SDK
     * reports close only when the user dismisses the ad.
     */
    public void show(Activity activity) {
        if (!ready || listener == null) {
            return;
        }
        ready = false;
        final ATInterstitialListener l = listener;
        final ATAdInfo info = ATAdInfo.of(placementId);
        StandInAds.post(() -> {
            l.onInterstitialAdShow(info);
            l.onInterstitialAdVideoStart(info);
            l.onInterstitialAdVideoEnd(info);
            l.onInterstitialAdClose(info);
        });
    }
}
