/*
 * Contract for ad state and loading by format. Each with method takes a code and an SdkCallback
 * and returns an SdkManager, so calls can be chained. The is and has queries and getResult look up
 * state by a string key. SdkCallback reports either onError, with an int and a string, or
 * onSuccess.
 */
package app.ads5;

import ad.reward.model.EcpmResult;

public interface SdkManager {

    boolean isFailed(String feed);

    boolean isLoaded(String banner);

    boolean isReady(String splash);

    SdkManager withSplash(String splash, SdkCallback callback);

    SdkManager withReward(String reward, SdkCallback callback);

    SdkManager withInterstitial(String inter, SdkCallback callback);

    SdkManager withNative(String nativeAd, SdkCallback callback);

    SdkManager withFeed(String feed, SdkCallback callback);

    SdkManager withBanner(String banner, SdkCallback callback);

    SdkManager withDraw(String draw, SdkCallback callback);

    SdkManager withOption(String key, boolean avoid, SdkCallback callback);

    boolean hasAd(String feed);

    boolean isClosed(String reward);

    boolean isShowing(String feed);

    boolean isCached(String feed);

    EcpmResult getResult(int vingiAdLoadRatio, String feed);

    interface SdkCallback {

        void onError(int requestId, String loaded);

        void onSuccess();

    }
}
