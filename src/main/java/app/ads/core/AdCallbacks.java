package app.ads.core;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import app.ads5.SdkManager;

/**
 * The ad callbacks under the name most callers use (every callback method has an empty default,
 * so a caller overrides only what it needs). The callbacks of AdRequest2 are inherited
 * (AdCallbacks.VideoAdCallback is AdRequest2.VideoAdCallback); the ones only this name knows
 * are declared here.
 */
public interface AdCallbacks extends AdRequest2 {

    /** Result of loading an adapter into the preload cache (ConfigListener.handleConfig). */
    interface AdRequestParams extends SdkManager.SdkCallback {
    }

    /** Result of a Pangle video load through AdManager2.requestAd. */
    interface LoadCallback {
        void onError(int code, String message);
    }

    interface RewardCallback2 extends LoadCallback {
        void onRewardVideoAdLoad(TTRewardVideoAd ad);
    }

    interface FullScreenCallback extends LoadCallback {
        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);
    }

    interface InteractionAdCallback extends AdInteractionCallback {
    }

    /** Interstitial shown over a result: shown, then the final result. */
    interface InteractionListener {
        void onAdShow();

        void onResponse(boolean success);
    }

    interface NativeFeedCallback extends AdSkipCallback {
    }

    interface BannerAdCallback {
        void onError(int code, String message);

        void onAdClicked();

        void onAdShow();

        void onDislike();

        void onAdClose();
    }

    /**
     * Hears the SDK's feedback entry: shown (onAdShow), and clicks/closes of an ad by id, which a
     * listener may consume by answering true.
     */
    abstract class ActivityLifecycleListener {
        public abstract void onAdShow();

        public boolean onAdClick(String adId) {
            return false;
        }

        public boolean onAdClose(String adId) {
            return false;
        }
    }
}
