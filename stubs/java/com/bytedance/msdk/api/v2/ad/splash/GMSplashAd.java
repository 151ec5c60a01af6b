/*
 * Loading needs no network; a show puts a local placeholder in the container and reports show,
 * then dismiss, at once, so there is no countdown and no skip.
 */
package com.bytedance.msdk.api.v2.ad.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import standin.StandInAds;

// Stand-in for the GroMore (com.bytedance.msdk) ad mediation SDK: no network; see standin.StandInAds.
/** Shows a placeholder in the container; a tap is a click, then the splash is dismissed. */
public class GMSplashAd extends GMBaseAd {
    private final Activity activity;
    private GMSplashAdListener listener;
    private boolean loaded;

    public GMSplashAd(Activity activity, String adUnitId) {
        super(adUnitId);
        this.activity = activity;
    }

    public void loadAd(GMAdSlotSplash slot, PangleNetworkRequestInfo fallback, GMSplashAdLoadCallback callback) {
        StandInAds.post(() -> {
            if (!StandInAds.fill) {
                callback.onSplashAdLoadFail(new AdError(StandInAds.NO_FILL, "no fill"));
                return;
            }
            fill();
            loaded = true;
            callback.onSplashAdLoadSuccess();
        });
    }

    public void setAdSplashListener(GMSplashAdListener listener) {
        this.listener = listener;
    }

    public void showAd(ViewGroup container) {
        if (!loaded || container == null) {
            if (listener != null) {
                listener.onAdShowFail(new AdError(4001, "splash not ready"));
            }
            return;
        }
        View view = StandInAds.placeholder(activity, "Splash ad");
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked();
            }
        });
        container.removeAllViews();
        container.addView(view);
        markShown();
        StandInAds.post(() -> {
            if (listener != null) {
                listener.onAdShow();
                listener.onAdDismiss();
            }
        });
    }

    public void destroy() {
        listener = null;
    }
}
