package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.AdError;

import java.util.HashMap;
import java.util.Map;

import standin.StandInAds;

// Stand-in for the Anythink (TopOn, com.anythink) ad SDK: no network; see standin.StandInAds.
/** Shown at once: play start, end, the reward (when on), then closed. */
public class ATRewardVideoAd {
    private final String placementId;
    private final Map<String, Object> localExtra = new HashMap<>();
    private ATRewardVideoListener listener;
    private boolean ready;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    /**
     * The extras are copied but nothing in this stub reads them, while the real SDK passes them on
     * with its load request.
     */
    public void setLocalExtra(Map<String, Object> extra) {
        localExtra.clear();
        if (extra != null) {
            localExtra.putAll(extra);
        }
    }

    public void load() {
        StandInAds.post(() -> {
            if (listener == null) {
                return;
            }
            if (!StandInAds.fill) {
                listener.onRewardedVideoAdFailed(AdError.noFill());
                return;
            }
            ready = true;
            listener.onRewardedVideoAdLoaded();
        });
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(ready);
    }

    /**
     * The Activity is ignored and every callback comes from one posted task with no playback
     * screen, while the real SDK opens its player in that Activity and reports the events as play
     * goes on.
     */
    public void show(Activity activity) {
        if (!ready || listener == null) {
            return;
        }
        ready = false;
        final ATRewardVideoListener l = listener;
        final ATAdInfo info = ATAdInfo.of(placementId);
        StandInAds.post(() -> {
            l.onRewardedVideoAdPlayStart(info);
            l.onRewardedVideoAdPlayEnd(info);
            if (StandInAds.rewardOnShow) {
                l.onReward(info);
            }
            l.onRewardedVideoAdClosed(info);
        });
    }
}
