/*
 * Contract for a draw ad placed into a ViewGroup the caller supplies, shown normally or through an
 * autoplay variant that takes an extra boolean. Both need a non-null listener with main-thread
 * callbacks.
 */
package app.ads5;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface DrawAd {
    void destroy();

    void showDrawAd(ViewGroup adContainer, @NonNull DrawAdListener listener);

    void showDrawAdAutoplay(ViewGroup adContainer, @NonNull DrawAdListener listener, boolean commonAdPostInjector);

    interface DrawAdListener {
        @MainThread
        void onAdClicked();

        @MainThread
        void onAdShow();

        @MainThread
        void onError(int requestId, String loaded);
    }
}
