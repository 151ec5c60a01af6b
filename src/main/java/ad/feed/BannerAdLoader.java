/*
 * Loads a mediation banner ad, shows it inside a container supplied by the caller, and reports
 * each lifecycle event both to the inherited event reporter and to a SplashAdListener. showSplash
 * first checks that the ad manager exists, then stores the container and waits until the mediation
 * SDK's config has loaded before loading. loadBanner builds the slot, installs a display listener
 * and starts the load. On load the banner view replaces the container's contents; on close the
 * container is emptied and the ad destroyed. The bannerAd and bannerContainer fields are shared by
 * these callbacks and by destroy.
 */
package ad.feed;

import app.ads5.SplashAd;
import ad.loader.BaiduSlotConfig;
import app.device.DeviceInfoUtils;
import app.ads4.AdSdkManager;
import app.config9.StringDecryptor;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

import ad.reward.model.AdEventReporter;
import ad.reward.model.AdInfo;
import ad.reward.model.AdSlot2;

/**
 * Banner广告加载器
 * <p>
 * 基于穿山甲SDK的Banner广告实现
 */
public class BannerAdLoader extends BaseAdAdapter implements SplashAd {

    /**
     * A new ad is created on each loadBanner call. The listener callbacks read it, and destroy
     * releases it.
     */
    private GMBannerAd bannerAd;
    /**
     * Set in showSplash before loading begins, because onAdLoaded and onAdClosed both read this
     * field.
     */
    private ViewGroup bannerContainer;


    public BannerAdLoader(AdSlot2 adSlot2, AdInfo adInfo, Activity activity) {
        super(adSlot2, adInfo, activity, false);
        // The reporter is created with type 2. Its type is later passed to BaiduSlotConfig, both
        // to build slot options and to save counters.
        eventReporter = AdEventReporter.create(adSlot2, 2, getAdInfo());

    }

    /**
     * 加载Banner广告
     * 流程：先检查SDK初始化状态
     */
    @Override
    public void showSplash(ViewGroup container, SplashAdListener callback) {
        // With no ad manager, the listener gets error 11200 and nothing is stored or loaded.
        if (AdSdkManager.getInstance().getAdManager() == null) {
            callback.onError(11200, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        this.bannerContainer = container;
        loadWhenConfigReady(callback);
    }

    /**
     * 在SDK配置就绪后加载Banner广告
     */
    private void loadWhenConfigReady(final SplashAdListener callback) {
        // If the config has not loaded yet, loading is deferred to the registered callback's
        // configLoad. Otherwise loadBanner runs at once.
        if (GMMediationAdSdk.configLoadSuccess() == false) {
            GMMediationAdSdk.registerConfigCallback(
                    new GMSettingConfigCallback() {
                        @Override
                        public void configLoad() {
                            loadBanner(callback);
                        }

                    });
            return;
        }
        loadBanner(callback);
    }

    /**
     * 加载Banner广告
     */
    private void loadBanner(final SplashAdListener callback) {
        bannerAd = new GMBannerAd(getActivity(), getAdInfo().getAdId());

        // The slot asks for banner size 6, a 600x90 image, refresh time 30 and a close button. It
        // also enables bid notification.
        GMAdSlotBanner adSlot = new GMAdSlotBanner.Builder()
                .setGMAdSlotBaiduOption(BaiduSlotConfig.buildBaiduOption(eventReporter.getType()))
                .setBannerSize(6)// Banner 广告位尺寸。
                .setImageAdSize(600, 90)
                .setRefreshTime(30)
                .setAllowShowCloseBtn(true)
                .setBidNotify(true)
                .build();
        bannerAd.setAdBannerListener(new GMBannerAdListener() {

            @Override
            public void onAdShow() {
                // If no eCPM info is available, channel, ecpm and requestId all stay null. They
                // are then passed as null to reportShowEvent and saveCounters.
                GMAdEcpmInfo showEcpm = bannerAd.getShowEcpm();
                String channel = null, ecpm = null, requestId = null;
                if (showEcpm != null) {
                    channel = DeviceInfoUtils.getChannel(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    // Platform and code id are set on the reporter only when a channel name
                    // resolves. The eCPM is set whenever eCPM info exists.
                    if (!DeviceInfoUtils.isEmptyString(channel)) {
                        eventReporter.platform(channel).codeId(showEcpm.getAdNetworkRitId())
                                .extValue(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                    requestId = showEcpm.getRequestId();
                    ecpm = showEcpm.getPreEcpm();
                    eventReporter.ecpm(ecpm);
                }
                reportShowEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "", requestId);
                // Counters are saved on every show, even when channel and ecpm are null.
                BaiduSlotConfig.saveCounters(eventReporter.getType(), channel, ecpm);
                callback.onAdShow();
            }

            @Override
            public void onAdClicked() {
                // The click is reported first. The per-platform event with code 2 is sent only
                // when eCPM info exists.
                reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");

                GMAdEcpmInfo showEcpm = bannerAd.getShowEcpm();
                if (showEcpm != null) {
                    String channel = DeviceInfoUtils.getChannel(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    AdSdkManager.getInstance().reportPlatformEvent(channel, 2);
                }
                callback.onAdClicked();
            }


            @Override
            public void onAdShowFail(@NonNull AdError adError) {
                // A show failure reports the SDK's message and is passed to the listener as code
                // 11200, the same code used when the manager is missing.
                reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        adError.message);
                callback.onError(11200, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdLeftApplication() {/*no op*/}

            @Override
            public void onAdOpened() {/*no op*/}

            @Override
            public void onAdClosed() {
                // The container is emptied and the ad destroyed before the listener hears about
                // the close. This is the only callback that null-checks the listener.
                if (bannerContainer != null) {
                    bannerContainer.removeAllViews();
                }
                destroy();
                if (callback != null) {
                    callback.onAdClose();
                }

            }
        });
        bannerAd.loadAd(adSlot, new GMBannerAdLoadCallback() {
            @Override
            public void onAdLoaded() {

                // Old views are removed before the banner view is added. A missing container and a
                // null banner view both end in error 2200, the same code as a failed load, so the
                // listener cannot tell these cases apart by code.
                if (bannerContainer != null) {
                    bannerContainer.removeAllViews();
                    View bannerView = bannerAd.getBannerView();
                    if (bannerView != null) {
                        bannerContainer.addView(bannerView);
                    } else {
                        reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                                StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        callback.onError(2200, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                } else {
                    reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    callback.onError(2200, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdFailedToLoad(@NonNull AdError adError) {
                reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                callback.onError(2200, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        });
    }

    /**
     * 销毁Banner广告，释放资源
     */
    @Override
    public void destroy() {
        // The null check lets destroy run before any load has created the ad. onAdClosed also
        // calls destroy.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
    }
}
