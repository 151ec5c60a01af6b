// Stand-in for the Kuaishou content/ad SDK (com.kwad.sdk.api, not on Maven Central): no network; see standin.StandInAds.
package com.kwad.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import standin.StandInAds;

// Stand-in for the Kuaishou (com.kwad.sdk.api) ad and content SDK: no network; see standin.StandInAds.
/** A self-rendered ad: image material, no app download. */
public class KsNativeAd extends BaseKSAd {
    private final String codeId;

    public KsNativeAd(String codeId) {
        this.codeId = codeId;
    }

    public String getAppName() {
        return null;
    }

    public String getCorporationName() {
        return null;
    }

    public long getAppPackageSize() {
        return 0;
    }

    public String getPermissionInfoUrl() {
        return null;
    }

    public String getAppPrivacyUrl() {
        return null;
    }

    public String getAppVersion() {
        return null;
    }

    public String getAdDescription() {
        return "Stand-in ad of " + codeId;
    }

    public String getAdSourceLogoUrl(int type) {
        return null;
    }

    public String getAppIconUrl() {
        return null;
    }

    public float getAppScore() {
        return 0;
    }

    public String getAdSource() {
        return "kuaishou";
    }

    /**
     * The list is always empty here, though getMaterialType reports a single image; an ad loaded
     * by the real SDK carries its picture in this list.
     */
    public List<KsImage> getImageList() {
        return Collections.emptyList();
    }

    /** 2: single image. */
    public int getMaterialType() {
        return 2;
    }

    /** 2: open a page (no download). */
    public int getInteractionType() {
        return 2;
    }

    /**
     * Always null in this stub, so callers never get a video view.
     */
    public View getVideoView(Context context, KsAdVideoPlayConfig config) {
        return null;
    }

    /**
     * The listener is dropped, so no video callback ever fires, while the real SDK reports
     * playback through it.
     */
    public void setVideoPlayListener(VideoPlayListener listener) {
    }

    public void registerViewForInteraction(Activity activity, ViewGroup container, Map<View, Integer> clickViews, AdInteractionListener listener) {
        for (View view : clickViews.keySet()) {
            view.setOnClickListener(v -> listener.onAdClicked(v, this));
        }
        StandInAds.post(() -> listener.onAdShow(this));
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, KsNativeAd ad);

        void onAdShow(KsNativeAd ad);

        boolean handleDownloadDialog(DialogInterface.OnClickListener listener);

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }

    public interface VideoPlayListener {
        void onVideoPlayReady();

        void onVideoPlayStart();

        void onVideoPlayPause();

        void onVideoPlayResume();

        void onVideoPlayComplete();

        void onVideoPlayError(int what, int extra);
    }
}
