/*
 * Splash contract: showSplash puts the ad into a ViewGroup and reports to a listener. Unlike
 * BannerAd and FeedAd, the listener has no non-null annotation here, and all five callbacks are
 * marked for the main thread.
 */
package app.ads5;

import android.view.ViewGroup;

import androidx.annotation.MainThread;

public interface SplashAd {
    void showSplash(ViewGroup adContainer, SplashAdListener listener);

    void destroy();

    interface SplashAdListener {
        @MainThread
        void onAdClose();

        @MainThread
        void onAdShow();

        @MainThread
        void onError(int failsCount, String errorMsg);

        @MainThread
        void onAdClicked();

        @MainThread
        void onAdTimeout();
    }
}
