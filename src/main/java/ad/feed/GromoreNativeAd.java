/*
 * Wraps the mediation SDK's native feed ad as a CustomAd that loads through an AdPreloader.
 * Callers queue a request with setCustomCallback or handleConfig, and both wait until the SDK's
 * config has loaded. The preloader then calls load to fetch one ad and hands the result to bindAd.
 * bindAd records bidding data in AdTracker and attaches show and click handlers, which report to
 * the event reporter, AdRiskGuard, BaiduSlotConfig and AdSdkManager before forwarding to the
 * caller.
 */
package ad.feed;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.List;

import app.ads5.ConfigListener;
import app.ads5.CustomAd;

import app.ads4.AdSdkManager;

import ad.loader.BaiduSlotConfig;
import metrics.AdTracker;

import app.ads.core.AdCallbacks.AdRequestParams;

import app.db.AdRiskGuard;

import app.config9.StringDecryptor;

import app.device.DeviceInfoUtils;
import app.device.DisplayUtil;

import ad.reward.model.AdEventReporter;
import ad.reward.model.AdInfo;
import ad.reward.model.AdSlot2;

/**
 * Gromore feed 广告
 *
 */
public class GromoreNativeAd extends BaseAdAdapter implements CustomAd, ConfigListener, AdPreloader.AdProvider<GMNativeAd, CustomAd.CustomAdCallback> {

    /**
     * Preloader keyed by channel, the constant 0 and the ad id; it queues requests and calls back
     * into load and bindAd.
     */
    private AdPreloader nativeLoader;

    public GromoreNativeAd(AdSlot2 tradSlot, AdInfo adInfo, Activity activity) {
        super(tradSlot, adInfo,  activity, false);
        this.eventReporter = AdEventReporter.create(tradSlot, 0, getAdInfo());
        String platform = getAdInfo().getChannel();
        String adId = getAdInfo().getAdId();
        // A missing ad id becomes an empty key, so the preloader is never keyed on null.
        String adKey = adId == null ? "" : adId;
        nativeLoader = new AdPreloader<>(platform, 0, adKey);
    }

    @Override
    public void bindAd(GMNativeAd ad, CustomAdCallback adListener) {
        if (ad != null) {
            // Ecpm and cache data can only be recorded when the loaded ad traces back to the
            // unified loader attached in load.
            GMBaseAd baseAd = AdTracker.findBaseAd(ad);
            if (baseAd instanceof GMUnifiedNativeAd) {
                GMUnifiedNativeAd unifiedAd = (GMUnifiedNativeAd) baseAd;
                AdTracker.getTracker(unifiedAd).record(ad.getBestEcpm(), unifiedAd.getCacheList());
            }
            bindAdListener(ad, adListener);
        } else {
            // A null ad from the preloader is reported as a failure with code -1 instead of being
            // bound.
            fail(-1, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adListener);
        }
    }

    private void bindAdListener(final GMNativeAd ad, final CustomAd.CustomAdCallback adListener) {
        ad.setNativeAdListener(new GMNativeAdListener() {

            @Override
            public void onAdShow() {
                GMAdEcpmInfo adEcpmInfo = ad.getShowEcpm();
                // When the SDK gives no ecpm info, platform, ecpm and requestId stay null and are
                // passed as null to the key, risk guard and counters.
                String platform = null, ecpm = null, requestId = null;
                if (adEcpmInfo != null) {
                    platform = DeviceInfoUtils.getChannel(adEcpmInfo.getAdNetworkPlatformName(), adEcpmInfo.getCustomAdNetworkPlatformName());
                    if (!DeviceInfoUtils.isEmptyString(platform)) {
                        // The reporter's platform and code id are replaced only when a non-empty
                        // network name resolves, so a failed lookup keeps the values set at
                        // construction.
                        eventReporter.platform(platform).codeId(adEcpmInfo.getAdNetworkRitId()).extValue(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                    requestId = adEcpmInfo.getRequestId();
                    ecpm = adEcpmInfo.getPreEcpm();
                    eventReporter.ecpm(ecpm);
                }
                String adKey = buildAdKey(platform, requestId);
                // Event code 5 is recorded against a key built from platform and request id.
                AdRiskGuard.getInstance().recordEvent(adKey, 5, ecpm, platform);
                reportShowEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "", adKey);
                BaiduSlotConfig.saveCounters(eventReporter.getType(), platform, ecpm);
                GMBaseAd baseAd = AdTracker.findBaseAd(ad);
                if (baseAd != null) {
                    AdTracker.getTracker(baseAd).setEcpm(ecpm);
                }
                AdTracker.trackShow(ad);
            }

            @Override
            public void onAdClick() {
                reportClickEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
                GMAdEcpmInfo adEcpmInfo = ad.getShowEcpm();
                if (adEcpmInfo != null) {
                    String platform = DeviceInfoUtils.getChannel(adEcpmInfo.getAdNetworkPlatformName(), adEcpmInfo.getCustomAdNetworkPlatformName());
                    // Each click notifies AdSdkManager of the resolved platform with event code 0.
                    AdSdkManager.getInstance().reportPlatformEvent(platform, 0);
                }
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }
        });
        // The caller's onAdShow fires here, as soon as the listener is attached, not when the SDK
        // later reports the impression.
        if (adListener != null) {
            adListener.onAdShow(ad);
        }
    }

    @Override
    public void load(AdPreloader.LoadCallback<GMNativeAd> callback) {
        // A new unified loader is made per load and later linked to the returned ad via
        // AdTracker.attach, so bindAd can find it again.
        final GMUnifiedNativeAd unifiedAd = new GMUnifiedNativeAd(getActivity(), getAdInfo().getAdId());
        // Slot sizes are converted from pixels to dp. Download type is 0 only when the pop-confirm
        // setting is 0, and any other value gives 1. One ad is requested with bid notification on,
        // muted, with the tracker's extra data attached.
        GMAdSlotNative adSlot = new GMAdSlotNative.Builder()
                .setGMAdSlotBaiduOption(BaiduSlotConfig.buildBaiduOption(eventReporter.getType()))
                .setImageAdSize(DisplayUtil.px2dp(getActivity(), slot.getAdWidth()), DisplayUtil.px2dp(getActivity(), slot.getAdHeight()))
                .setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1)
                .setAdCount(1)
                .setBidNotify(true)
                .setExtraObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdTracker.getTracker(unifiedAd).getExtra())
                .setMuted(true) // 设置声音控制
                .build();
        unifiedAd.loadAd(adSlot, new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull List<GMNativeAd> list) {
                // Only the first ad of the list is used; an empty list is reported as error 11000,
                // the same code used for load failure.
                if (list.size() > 0) {
                    if (callback != null) {
                        GMNativeAd ad = list.get(0);
                        AdTracker.attach(ad, unifiedAd);
                        callback.onLoaded(getAdInfo().getAdId(), ad);
                    }
                } else {
                    if (callback != null) callback.onError3(11000, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdLoadedFail(@NonNull AdError adError) {
                String errorMsg = String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adError.code, adError.message);
                if (callback != null) callback.onError3(11000, errorMsg);
            }
        });
    }

    @Override
    public void handleConfig(@NonNull final AdRequestParams params) {
        // If config has not loaded, the request is deferred to a one-shot callback that
        // unregisters itself before queuing, so it runs only once.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    nativeLoader.addRequestWithCallback(GromoreNativeAd.this, params);
                }
            });
        } else {
            nativeLoader.addRequestWithCallback(this, params);
        }
    }

    @Override
    public void setCustomCallback(final CustomAdCallback callback) {
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    nativeLoader.addRequest(GromoreNativeAd.this, callback);
                }
            });
        } else {
            nativeLoader.addRequest(GromoreNativeAd.this, callback);
        }
    }

    @Override
    public void fail(int code, String msg, CustomAdCallback adListener) {
        // Failures are reported through reportClickEvent with the message before the caller's
        // onError is called.
        reportClickEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), msg);
        if (adListener != null) {
            adListener.onError(code, msg);
        }
    }

    @Override
    public void loadCustomAd(final CustomAdListener adListener) {
        // A null listener returns at once, so no config callback is registered.
        if (adListener == null) return;
        if (GMMediationAdSdk.configLoadSuccess()) {
            adListener.onLoaded();
        } else {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    adListener.onLoaded();
                }
            });
        }
    }

}
