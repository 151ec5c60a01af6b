/*
 * Factory contract for each ad format. Each create method takes an AdSlot2 or a code string, plus
 * the Activity, and returns a format-specific interface from this package whose own methods show
 * the ad and report to a listener. Rewarded ads come from two creators that both return RewardAd,
 * and feed-style ads from createFeedAd and createExpressAd. showRewardVideo shows a video at once
 * and reports through RewardVideoCallback, without returning an object.
 */
package app.ads5;

import android.app.Activity;

import ad.reward.model.AdSlot2;

public interface AdProvider {
    SdkManager createSdkManager(Activity activity);

    RewardAd createRewardAd(AdSlot2 slot, Activity activity);

    InterstitialAd createInterstitialAd(AdSlot2 slot, String timeout, String code, Activity activity);

    FullScreenAd createFullScreenAd(Activity activity, String code, String name);

    SplashAd createSplashAd(AdSlot2 slot, Activity activity);

    FeedAd createFeedAd(AdSlot2 slot, Activity activity);

    BannerAd createBannerAd(AdSlot2 slot, Activity activity);

    RewardAd createRewardVideoAd(AdSlot2 slot, Activity activity);

    DrawAd createDrawAd(AdSlot2 slot, Activity activity);

    FeedAd createExpressAd(AdSlot2 slot, String code, Activity activity);

    CustomAd createCustomAd(AdSlot2 slot, Activity activity);

    NativeAd2 createNativeAd(AdSlot2 slot, Activity activity);

    void showRewardVideo(Activity activity, String code, RewardVideoCallback callback);

    DrawAd createStreamAd(AdSlot2 slot, Activity activity);

    NativeAd2 createContentAd(AdSlot2 slot, Activity activity);

    InterstitialAd createNativeInterstitialAd(AdSlot2 slot, Activity activity);

}
