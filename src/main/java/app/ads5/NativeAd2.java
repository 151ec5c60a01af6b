/*
 * Native ad contract: showNative places the ad into a ViewGroup with a non-null listener, and
 * destroy2 is its other call. All four listener callbacks are marked for the main thread.
 */
package app.ads5;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface NativeAd2 {
    void showNative(ViewGroup adContainer, @NonNull NativeAdListener listener);

    void destroy2();

    interface NativeAdListener {
        @MainThread
        void onAdShow();

        @MainThread
        void onDismiss();

        @MainThread
        void onError(int requestId, String loaded);

        @MainThread
        void onAdClicked();
    }
}
