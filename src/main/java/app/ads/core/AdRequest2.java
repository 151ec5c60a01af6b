/*
 * Groups the callback interfaces that ad code reports through; every method has an empty default
 * body, so an implementer overrides only the events it needs and the rest are dropped.
 * AdListenerBridge implements AdInteractionCallback and VideoCallbackBridge implements
 * VideoAdCallback, and the core handler classes take these interfaces as their first parameter.
 * Fifteen of the methods are marked @MainThread and must be invoked on the main thread; the video
 * and data callbacks carry no such mark.
 */
package app.ads.core;

import androidx.annotation.MainThread;

public interface AdRequest2 {
    interface VideoAdCallback {
        default void onVideoSkip() {}

        default void onRewardVerify() {}

        default void onResponse(boolean rewarded,String reason) {}

        default void onAdVideoBarClick() {}

        default void onVideoShow(String placement) {}
    }

    interface AdDataCallback {
        default void onCode(int errorCode) {}

        default void onData(String feedId,String requestUUID,String ecpm) {}
    }

    interface AdInteractionCallback {
        default void onResponse(boolean needWatchAd) {}

        @MainThread
        default void onError(int code,String message) {}

        @MainThread
        default void onAdShow() {}

        @MainThread
        default void onAdClicked() {}
    }

    interface AdSkipCallback {
        @MainThread
        default void onError(int errorCode,String message) {}

        @MainThread
        default void onAdClicked() {}

        /**
         * Generic, so any kind of rendered ad view can be passed; the type is inferred at each
         * call site and nothing here constrains it.
         */
        @MainThread
        default <T> void onAdShow(T expressAdView) {}

        @Deprecated
        @MainThread
        default void onAdShow(int num,String numstr) {}

        default void onDislike() {}
    }

    interface AdErrorCallback extends app.ads5.DrawAd.DrawAdListener {
        @MainThread
        default void onError(int errorCode,String message) {}

        @MainThread
        default void onAdShow() {}

        @MainThread
        default void onAdClicked() {}
    }

    interface AdCompleteCallback {
        @MainThread
        default void onAdClose() {}

        @MainThread
        default void onError(int errorCode,String message) {}

        @MainThread
        default void onAdShow() {}

        @MainThread
        default void onAdClicked() {}

        @MainThread
        default void onAdComplete() {}
    }
}
