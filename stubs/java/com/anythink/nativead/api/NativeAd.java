package com.anythink.nativead.api;

import android.view.View;

import com.anythink.core.api.ATAdInfo;

import standin.StandInAds;

// Stand-in for the Anythink (TopOn, com.anythink) ad SDK: no network; see standin.StandInAds.
/** One loaded native ad: rendered as a placeholder into the host's ATNativeAdView. */
public class NativeAd {
    private final String placementId;
    private ATNativeEventExListener eventListener;
    private ATNativeDislikeListener dislikeListener;

    NativeAd(String placementId) {
        this.placementId = placementId;
    }

    public void setNativeEventListener(ATNativeEventExListener listener) {
        this.eventListener = listener;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
        this.dislikeListener = listener;
    }

    public void renderAdContainer(ATNativeAdView view, View selfRenderView) {
        view.removeAllViews();
        View ad = selfRenderView != null ? selfRenderView : StandInAds.placeholder(view.getContext(), "Native ad");
        final ATAdInfo info = ATAdInfo.of(placementId);
        ad.setOnClickListener(v -> {
            if (eventListener != null) {
                eventListener.onAdClicked(view, info);
            }
        });
        view.addView(ad);
    }

    /**
     * prepareInfo is ignored and onAdImpressed is posted on every call, whereas the real SDK
     * reports an impression once the ad view is actually seen on screen.
     */
    public void prepare(ATNativeAdView view, Object prepareInfo) {
        final ATAdInfo info = ATAdInfo.of(placementId);
        StandInAds.post(() -> {
            if (eventListener != null) {
                eventListener.onAdImpressed(view, info);
            }
        });
    }
}
