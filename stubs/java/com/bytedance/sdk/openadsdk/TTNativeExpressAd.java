package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

import standin.StandInAds;

// Stand-in for the Pangle (com.bytedance.sdk.openadsdk) ad SDK: no network; see standin.StandInAds.
/** An express ad: render makes its placeholder view; an interstitial shows and is dismissed. */
public class TTNativeExpressAd {
    private final View expressView;
    private ExpressAdInteractionListener listener;

    TTNativeExpressAd(View expressView) {
        this.expressView = expressView;
        expressView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClicked(v, 3);
            }
        });
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Reports render success and show at once with fixed sizes, without rendering any SDK
     * template.
     */
    public void render() {
        StandInAds.post(() -> {
            if (listener != null) {
                listener.onRenderSuccess(expressView, -1, -2);
                listener.onAdShow(expressView, 3);
            }
        });
    }

    public View getExpressAdView() {
        return expressView;
    }

    /**
     * Nothing is displayed; only onAdDismiss is posted.
     */
    public void showInteractionExpressAd(Activity activity) {
        StandInAds.post(() -> {
            if (listener instanceof AdInteractionListener) {
                ((AdInteractionListener) listener).onAdDismiss();
            }
        });
    }

    public int getInteractionType() {
        return 3;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    /**
     * The dislike callback is ignored.
     */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    public void destroy() {
        listener = null;
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }
}
