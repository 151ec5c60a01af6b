package ad.loader;

import android.app.Activity;

import ad.reward.model.AdSlot2;
import ads.AbstractDownloadListener;
import app.ads5.AdProvider;
import app.ads5.BannerAd;
import app.ads5.CustomAd;
import app.ads5.DrawAd;
import app.ads5.FeedAd;
import app.ads5.FullScreenAd;
import app.ads5.InterstitialAd;
import app.ads5.NativeAd2;
import app.ads5.RewardAd;
import app.ads5.RewardVideoCallback;
import app.ads5.SdkManager;
import app.ads5.SplashAd;

/**
 * The channel router behind AdSdk.getAdProvider: each format is looked up by its ad code, or
 * (the second method of a pair) from the platform list, and built by AdFactory for its channel.
 * Null when ads are off, blocked by the risk policy or have no channel.
 */
class AdProviderImpl implements AdProvider {

    @Override
    public SdkManager createSdkManager(Activity activity) {
        return AdFactory.createPlatformAd(activity);
    }

    @Override
    public RewardAd createRewardAd(AdSlot2 slot, Activity activity) {
        return AdFactory.loadFullScreenAd(slot, activity);
    }

    @Override
    public RewardAd createRewardVideoAd(AdSlot2 slot, Activity activity) {
        return AdFactory.loadRewardVideoAd(slot, activity);
    }

    /** Reward video of the slot's code; falls back to the given channel when the code has none. */
    @Override
    public InterstitialAd createInterstitialAd(AdSlot2 slot, String timeout, String code, Activity activity) {
        return AdFactory.loadExpressAd(slot, code, activity);
    }

    @Override
    public InterstitialAd createNativeInterstitialAd(AdSlot2 slot, Activity activity) {
        return AdFactory.loadAdByCode(slot, activity);
    }

    @Override
    public FullScreenAd createFullScreenAd(Activity activity, String code, String name) {
        return AdFactory.createAdView(activity, code, name);
    }

    @Override
    public SplashAd createSplashAd(AdSlot2 slot, Activity activity) {
        return AdFactory.loadVideoAd(slot, activity);
    }

    @Override
    public FeedAd createFeedAd(AdSlot2 slot, Activity activity) {
        return AdFactory.loadBannerAd(slot, activity);
    }

    @Override
    public FeedAd createExpressAd(AdSlot2 slot, String code, Activity activity) {
        return AdFactory.loadAdForPlacement(slot, code, activity);
    }

    @Override
    public BannerAd createBannerAd(AdSlot2 slot, Activity activity) {
        return AdFactory.loadAdByChannel(slot, activity);
    }

    @Override
    public DrawAd createDrawAd(AdSlot2 slot, Activity activity) {
        return AdFactory.loadInterstitialAdByCode(slot, activity);
    }

    @Override
    public DrawAd createStreamAd(AdSlot2 slot, Activity activity) {
        return AdFactory.loadInterstitialAd(slot, activity);
    }

    @Override
    public CustomAd createCustomAd(AdSlot2 slot, Activity activity) {
        return AdFactory.loadDrawAd(slot, activity);
    }

    @Override
    public NativeAd2 createNativeAd(AdSlot2 slot, Activity activity) {
        return AdFactory.loadFeedAd(slot, activity);
    }

    @Override
    public NativeAd2 createContentAd(AdSlot2 slot, Activity activity) {
        return AdFactory.loadSplashAd(slot, activity);
    }

    /** Loads the reward video of the code and shows it; the callback hears show, error, end. */
    @Override
    public void showRewardVideo(Activity activity, String code, RewardVideoCallback callback) {
        InterstitialAd ad = AdFactory.loadAdByCode(new AdSlot2.Builder().adCode(code).build(), activity);
        if (ad == null) {
            callback.onVideoError();
            return;
        }
        ad.showInterstitial(new AbstractDownloadListener() {
            @Override
            public void onAdShow(String msg) {
                callback.onVideoShow();
            }

            @Override
            public void onSkippedVideo() {
                callback.onVideoComplete();
            }

            @Override
            public void onError(int code, String msg) {
                callback.onVideoError();
            }

            @Override
            public void onErrorDetail(int code, String loadTime, String loadFlow, String errorMsg) {
                callback.onVideoError();
            }

            @Override
            public void onRewardVerify() {
                callback.onVideoComplete();
            }
        }, true);
    }
}
