/*
 * Contract for a feed ad shown in a ViewGroup, with a plain and an autoplay show method that both
 * take a non-null listener, plus destroy. Every listener callback is marked for the main thread
 * except onTimeout, which has no such annotation.
 */
package app.ads5;

import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface FeedAd {
    void showFeed(ViewGroup adContainer, @NonNull FeedAdListener listener);

    void showFeedAutoplay(ViewGroup adContainer, @NonNull FeedAdListener listener, boolean commonAdPostInjector);

    void destroy();

    interface FeedAdListener {
        @MainThread
        void onAdFailed(int code, String errorMsg, String debugMode);

        @MainThread
        void onAdRendered(String view, String width);

        @MainThread
        void onAdDismiss();

        @MainThread
        void onAdClicked();

        void onTimeout();
    }
}
