/*
 * Bridges an SdkManager-style interface to the app's ad loading code for one Activity, whose
 * display metrics and reference go into each request. The status queries all funnel into
 * hasCachedAd, which looks up an ad-slot config in AdDispatcher and then asks AdPreloader whether
 * a valid cached ad exists for that slot type. Each with* method builds an AdSlot2 for the ad
 * code, obtains an ad object from AdFactory or the AdSdk provider, and, if that object is a
 * ConfigListener, lets it report success or error through the supplied callback. Every with*
 * method returns this so calls can be chained.
 */
package ad.feed;

import android.app.Activity;

import ad.loader.AdFactory;
import app.ads.core.AdCallbacks;
import app.config9.StringDecryptor;
import ad.reward.model.AdInfo;
import ad.reward.model.AdSlot2;
import ad.reward.model.EcpmResult;
import app.ads5.BannerAd;
import app.ads5.ConfigListener;
import app.ads5.CustomAd;
import app.ads5.DrawAd;
import app.ads5.FeedAd;
import app.ads5.RewardAd;
import app.ads5.InterstitialAd;
import app.ads5.NativeAd2;
import app.ads5.SdkManager;
import app.ads5.AdSdk;
import app.device.AdDispatcher;

/**
 * 加载广告（实现SdkManager接口，连接广告加载管理器）
 */
public class AdLoader implements SdkManager {
    /**
     * Held for this loader's lifetime; used for screen width and density in withFeed and
     * withInterstitial and passed to every factory or provider call.
     */
    private final Activity activity;

    public AdLoader(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean hasAd(String adCode) {
        // Slot type 5 is used both to find the config and to query the cache.
        return hasCachedAd(adCode, 5);
    }

    @Override
    public boolean isReady(String adCode) {
        // Uses the same slot type 0 as isCached, so the two methods give the same answer for any
        // ad code.
        return hasCachedAd(adCode, 0);
    }

    @Override
    public boolean isFailed(String adCode) {
        // Slot type 7 for both the config lookup and the cache check.
        return hasCachedAd(adCode, 7);
    }

    @Override
    public boolean isShowing(String adCode) {
        // Slot type 4.
        return hasCachedAd(adCode, 4);
    }

    @Override
    public boolean isLoaded(String adCode) {
        // Slot type 1.
        return hasCachedAd(adCode, 1);
    }

    @Override
    public boolean isCached(String adCode) {
        return hasCachedAd(adCode, 0);
    }

    @Override
    public boolean isClosed(String adCode) {
        // Slot type 3.
        return hasCachedAd(adCode, 3);
    }

    @Override
    public EcpmResult getResult(int adType, String adCode) {
        // 查询广告位配置
        AdInfo ad = AdDispatcher.getAd(adCode, adType);
        // Without a matching config there is nothing to query, so a result built with false and
        // null is returned.
        if (ad == null) return new EcpmResult(false, null);

        String channel = ad.getChannel();
        // A null ad id is replaced by an empty string before the ecpm query.
        String codeId = ad.getAdId();

        // 查询该广告的 ecpm 结果
        return AdPreloader.queryEcpm(channel, adType, codeId == null ? "" : codeId);
    }

    @Override
    public SdkManager withSplash(String adCode, SdkCallback callback) {
        // Always takes withOption's false branch, so the ad comes from createFeedAd rather than
        // createExpressAd.
        return withOption(adCode, false, callback);
    }

    @Override
    public SdkManager withFeed(String adCode, SdkCallback callback) {
        try {
            // Any Throwable from here on is swallowed by the catch, so the callback may never be
            // called if loading throws.
            AdSlot2.Builder builder = new AdSlot2.Builder().adCode(adCode);
            // 屏幕宽度减去 76dp 的边距
            int width = activity.getResources().getDisplayMetrics().widthPixels;
            // Subtracts 76dp rounded to whole pixels, e.g. 1080 px wide at density 3.0 gives
            // 76*3+0.5 = 228.5, cast to 228, so relWidth is 852; a height of 0 is passed with it.
            int relWidth = width - (int) (76 * activity.getResources().getDisplayMetrics().density + 0.5f);
            BannerAd ad = AdFactory.loadAdByChannel(
                    builder.adViewAcceptedSize(relWidth, 0)
                            .build(), activity);

            // Only a ConfigListener result gets handleConfig; its success and error are forwarded
            // to the callback, each guarded against a null callback.
            if (ad instanceof ConfigListener) {
                ((ConfigListener) ad).handleConfig(new AdCallbacks.AdRequestParams() {
                    @Override
                    public void onSuccess() {
                        if (callback != null) callback.onSuccess();
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (callback != null) callback.onError(code, message);
                    }
                });
            } else {
                // Reached when the factory result is not a ConfigListener, including when it is
                // null, since instanceof is false for null.
                if (callback != null) callback.onError(500, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        } catch (Throwable t) {
            // 捕获异常防止闪退
        }
        // Returned whether loading succeeded, failed or threw.
        return this;
    }

    @Override
    public SdkManager withInterstitial(String adCode, SdkCallback callback) {
        try {
            // 屏幕宽度减去 76dp 的边距
            int width = activity.getResources().getDisplayMetrics().widthPixels;
            // Same 76dp margin computation as withFeed; if display metrics access throws, the
            // catch below swallows it.
            int reWidth = width - (int) (76 * activity.getResources().getDisplayMetrics().density + 0.5f);
            AdSlot2.Builder builder = new AdSlot2.Builder().adCode(adCode);
            // Uses loadDrawAd and receives a CustomAd; the ConfigListener check below decides
            // whether the callback is wired.
            CustomAd customAd = AdFactory.loadDrawAd(
                    builder.adViewAcceptedSize(reWidth, 0)
                            .build(), activity);

            if (customAd instanceof ConfigListener) {
                ((ConfigListener) customAd).handleConfig(new AdCallbacks.AdRequestParams() {
                    @Override
                    public void onSuccess() {
                        if (callback != null) callback.onSuccess();
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (callback != null) callback.onError(code, message);
                    }
                });
            } else {
                // Error 500 path, as in withFeed.
                if (callback != null) callback.onError(500, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        } catch (Throwable t) {
            // 捕获异常防止闪退
        }

        return this;
    }

    @Override
    public SdkManager withBanner(String adCode, SdkCallback callback) {
        // Unlike withFeed and withInterstitial, there is no try block here, so exceptions from
        // building or loading reach the caller.
        AdSlot2.Builder builder = new AdSlot2.Builder().adCode(adCode);
        // Uses loadInterstitialAdByCode with a fixed 1080x1920 accepted size instead of the screen
        // size.
        DrawAd ad = AdFactory.loadInterstitialAdByCode(
                builder.adViewAcceptedSize(1080, 1920)
                        .build(), activity);

        if (ad instanceof ConfigListener) {
            ((ConfigListener) ad).handleConfig(new AdCallbacks.AdRequestParams() {
                @Override
                public void onSuccess() {
                    if (callback != null) callback.onSuccess();
                }

                @Override
                public void onError(int code, String message) {
                    if (callback != null) callback.onError(code, message);
                }
            });
        } else {
            // Non-ConfigListener or null result reports error 500 if a callback is given.
            if (callback != null) callback.onError(500, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    @Override
    public SdkManager withNative(String adCode, SdkCallback callback) {
        AdSlot2.Builder builder = new AdSlot2.Builder().adCode(adCode);
        // Fixed size, not derived from the Activity's display metrics.
        int width = 1080;
        int height = 1920;
        // loadFullScreenAd returns a RewardAd here; no exception handling around it.
        RewardAd ad = AdFactory.loadFullScreenAd(
                builder.adViewAcceptedSize(width, height)
                        .build(), activity);

        if (ad instanceof ConfigListener) {
            ((ConfigListener) ad).handleConfig(new AdCallbacks.AdRequestParams() {
                @Override
                public void onSuccess() {
                    if (callback != null) callback.onSuccess();
                }

                @Override
                public void onError(int code, String message) {
                    if (callback != null) callback.onError(code, message);
                }
            });
        } else {
            if (callback != null) callback.onError(500, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    @Override
    public SdkManager withReward(String adCode, SdkCallback callback) {
        AdSlot2.Builder builder = new AdSlot2.Builder().adCode(adCode);
        // No accepted size is set for this slot; only interactionType 1 is added before building.
        NativeAd2 ad = AdFactory.loadFeedAd(
                builder.interactionType(1).build(), activity);
        if (ad instanceof ConfigListener) {
            ((ConfigListener) ad).handleConfig(new AdCallbacks.AdRequestParams() {
                @Override
                public void onSuccess() {
                    if (callback != null) callback.onSuccess();
                }

                @Override
                public void onError(int code, String message) {
                    if (callback != null) callback.onError(code, message);
                }
            });
        } else {
            // Same error 500 fallback as the other loaders.
            if (callback != null) callback.onError(500, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    @Override
    public SdkManager withDraw(String adCode, SdkCallback callback) {
        // Size is fixed at 1080x1920 on the builder before build.
        AdSlot2.Builder builder = new AdSlot2.Builder().adCode(adCode)
                .adViewAcceptedSize(1080, 1920);
        // loadAdByCode returns an InterstitialAd here.
        InterstitialAd ad = AdFactory.loadAdByCode(builder.build(), activity);
        if (ad instanceof ConfigListener) {
            ((ConfigListener) ad).handleConfig(new AdCallbacks.AdRequestParams() {
                @Override
                public void onSuccess() {
                    if (callback != null) callback.onSuccess();
                }

                @Override
                public void onError(int code, String message) {
                    if (callback != null) callback.onError(code, message);
                }
            });
        } else {
            if (callback != null) callback.onError(500, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    @Override
    public SdkManager withOption(String adCode, boolean ads, SdkCallback callback) {
        // Every ad created through withOption, including splash, requests a fixed 1080x1920 slot.
        AdSlot2 adSlot = new AdSlot2.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920).build();
        // True selects createExpressAd, called with null as its second argument; false selects
        // createFeedAd.
        FeedAd clientsAds = ads?
        AdSdk.getAdProvider().createExpressAd(adSlot,null,activity):
        AdSdk.getAdProvider().createFeedAd(adSlot, activity);

        if (clientsAds instanceof ConfigListener) {
            ((ConfigListener) clientsAds).handleConfig(new AdCallbacks.AdRequestParams() {
                @Override
                public void onSuccess() {
                    if (callback != null) callback.onSuccess();
                }

                @Override
                public void onError(int code, String message) {
                    if (callback != null) callback.onError(code, message);
                }
            });
        } else {
            // Reached when the provider result is not a ConfigListener, so the callback still
            // hears about it.
            if (callback != null) callback.onError(500, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return this;
    }
    /**
     * The same slotType value selects both the AdDispatcher config and the AdPreloader cache
     * entry; a missing config yields false and a null ad id is queried as an empty string.
     */
    private boolean hasCachedAd(String adCode, int slotType) {
        // 查询广告位配置
        AdInfo ad = AdDispatcher.getAd(adCode, slotType);
        if (ad == null) return false;

        String channel = ad.getChannel();
        String codeId = ad.getAdId();

        // 查询是否有有效的广告缓存
        return AdPreloader.hasValidAd(channel, slotType, codeId == null ? "" : codeId);
    }
}
