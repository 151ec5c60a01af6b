/*
 * Each ad counts as filled once built; render makes a local placeholder view, then at once reports
 * render success with fixed sizes and a show.
 */
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;

import standin.StandInAds;

// Stand-in for the GroMore (com.bytedance.msdk) ad mediation SDK: no network; see standin.StandInAds.
/** One express native ad: render makes its placeholder view, shown once rendered. */
public class GMNativeAd extends GMBaseAd {
    private final Context context;
    private GMNativeAdListener listener;
    private View expressView;

    public GMNativeAd(Context context, String adUnitId) {
        super(adUnitId);
        this.context = context;
        fill();
    }

    public void setNativeAdListener(GMNativeAdListener listener) {
        this.listener = listener;
    }

    public void render() {
        expressView = StandInAds.placeholder(context, "Native ad");
        expressView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAdClick();
            }
        });
        markShown();
        StandInAds.post(() -> {
            if (listener instanceof GMNativeExpressAdListener) {
                ((GMNativeExpressAdListener) listener).onRenderSuccess(-1, -2);
            }
            if (listener != null) {
                listener.onAdShow();
            }
        });
    }

    public View getExpressView() {
        return expressView;
    }

    public boolean isExpressAd() {
        return true;
    }

    public boolean hasDislike() {
        return true;
    }

    public void setDislikeCallback(Activity activity, GMDislikeCallback callback) {
    }

    public int getInteractionType() {
        return 3;
    }

    public String getActionText() {
        return "View";
    }

    public int getAdImageMode() {
        return 3;
    }

    public void destroy() {
        listener = null;
        expressView = null;
    }
}
