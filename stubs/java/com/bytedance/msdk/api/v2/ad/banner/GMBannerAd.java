package com.bytedance.msdk.api.v2.ad.banner;

import android.app.Activity;
import android.view.View;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

import standin.StandInAds;

// Stand-in for the GroMore (com.bytedance.msdk) ad mediation SDK: no network; see standin.StandInAds.
/** The banner view is a placeholder; handing it out counts as shown, a tap as a click. */
public class GMBannerAd extends GMBaseAd {
    private final Activity activity;
    private GMBannerAdListener listener;
    private View bannerView;

    public GMBannerAd(Activity activity, String adUnitId) {
        super(adUnitId);
        this.activity = activity;
    }

    public void setAdBannerListener(GMBannerAdListener listener) {
        this.listener = listener;
    }

    /**
     * The slot, and with it any banner size, is ignored, so the placeholder takes its own size,
     * whereas the real load requests an ad of the slot's size.
     */
    public void loadAd(GMAdSlotBanner slot, GMBannerAdLoadCallback callback) {
        StandInAds.post(() -> {
            if (!StandInAds.fill) {
                callback.onAdFailedToLoad(new AdError(StandInAds.NO_FILL, "no fill"));
                return;
            }
            fill();
            bannerView = StandInAds.placeholder(activity, "Banner ad");
            bannerView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAdClicked();
                }
            });
            callback.onAdLoaded();
        });
    }

    public View getBannerView() {
        if (bannerView != null) {
            markShown();
            StandInAds.post(() -> {
                if (listener != null) {
                    listener.onAdShow();
                }
            });
        }
        return bannerView;
    }

    public void destroy() {
        listener = null;
        bannerView = null;
    }
}
