/*
 * Contract for a banner shown inside a ViewGroup the caller supplies. showBanner requires a
 * non-null listener whose callbacks are all marked for the main thread, and destroy is the
 * banner's other call.
 */
package app.ads5;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface BannerAd {
    void destroy();

    void showBanner(ViewGroup adContainer, @NonNull BannerAdListener listener);

    interface BannerAdListener {
        @MainThread
        void onAdShow();

        @MainThread
        void onAdFailed(int requestId, String loaded, String requestTime, String errorMsg);

        @MainThread
        void onDismiss();

        @MainThread
        void onAdClicked();
    }
}
