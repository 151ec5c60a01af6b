/*
 * Interstitial contract: a non-null listener is given through setListener, or directly to
 * showInterstitial along with a force flag. The listener covers show, load, skip, error, click,
 * install, download and reward events, and only onErrorDetail and onAdLoaded are marked for the
 * main thread.
 */
package app.ads5;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface InterstitialAd {
    void setListener(@NonNull InterstitialAdListener listener);

    void showInterstitial(@NonNull InterstitialAdListener listener, boolean isForce);

    interface InterstitialAdListener {
        void onAdShow(String msg);

        void onSkippedVideo();

        void onError(int code, String msg);

        @MainThread
        void onErrorDetail(int code, String loadTime, String loadFlow, String errorMsg);

        void onAdVideoBarClick();

        void onInstalled();

        void onRewardVerify();

        void onDownloadFinished();

        @MainThread
        void onAdLoaded(String msg);
    }
}
