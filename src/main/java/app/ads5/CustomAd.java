/*
 * Custom ad contract: loadCustomAd takes a listener with a single onLoaded method. A callback set
 * separately receives show, error and click events, and its onAdShow is generic over the view
 * type.
 */
package app.ads5;

import androidx.annotation.MainThread;

public interface CustomAd {
    void loadCustomAd(CustomAdListener listener);

    void setCustomCallback(CustomAdCallback callback);

    interface CustomAdListener {
        void onLoaded();
    }

    interface CustomAdCallback {
        @MainThread
        <T> void onAdShow(T view);

        @MainThread
        void onError(int code, String msg);

        @MainThread
        void onAdClicked();
    }
}
