package app.ads.core;

import androidx.annotation.MainThread;

public interface AdRequest2 {
    interface VideoAdCallback {
        void onVideoSkip();

        void onRewardVerify();

        /**
         * Final result of a video ad: whether it was rewarded, with a reason.
         */
        void onResponse(boolean rewarded,String reason);

        void onAdVideoBarClick();

        void onVideoShow(String placement);
    }

    interface AdDataCallback {
        void onCode(int errorCode);

        void onData(String feedId,String requestUUID,String ecpm);
    }

    interface AdInteractionCallback {
        /**
         * Carries only a boolean. AdListenerBridge passes it to the dialog as its close result.
         */
        void onResponse(boolean needWatchAd);

        @MainThread
        void onError(int code,String message);

        @MainThread
        void onAdShow();

        @MainThread
        void onAdClicked();
    }

    interface AdSkipCallback {
        @MainThread
        void onError(int errorCode,String message);

        @MainThread
        void onAdClicked();

        /**
         * Generic, so callers can pass any express ad view type without a cast.
         */
        @MainThread
        <T> void onAdShow(T expressAdView);

        @Deprecated
        @MainThread
        void onAdShow(int num,String numstr);

        void onDislike();
    }

    interface AdErrorCallback {
        @MainThread
        void onError(int errorCode,String message);

        @MainThread
        void onAdShow();

        @MainThread
        void onAdClicked();
    }

    interface AdCompleteCallback {
        @MainThread
        void onAdClose();

        @MainThread
        void onError(int errorCode,String message);

        @MainThread
        void onAdShow();

        @MainThread
        void onAdClicked();

        @MainThread
        void onAdComplete();
    }
}
