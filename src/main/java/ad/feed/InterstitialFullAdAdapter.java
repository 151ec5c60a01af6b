/*
 * Adapts a GroMore (bytedance msdk) interstitial full-screen ad to the app's BannerAd contract,
 * with an AdPreloader in between. showBanner and handleConfig hand the adapter to the preloader,
 * first waiting for the mediation SDK's config if it has not loaded yet. The preloader calls back
 * into load to fetch a GMInterstitialFullAd and into bindAd to show a ready one. bindAd attaches a
 * listener from createAdListener, which reports clicks and shows to the risk guard, tracker and
 * event reporter and forwards them to the caller's BannerAdListener. Load errors go to the
 * preloader callback and show errors go through fail, all with code 11600.
 */
package ad.feed;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

import app.ads5.BannerAd;
import app.ads5.ConfigListener;
import app.ads4.AdSdkManager;
import app.device.DeviceInfoUtils;
import app.ads.core.AdCallbacks.AdRequestParams;
import app.db.AdRiskGuard;
import app.config9.StringDecryptor;
import ad.loader.BaiduSlotConfig;
import metrics.AdTracker;

import ad.reward.model.AdEventReporter;
import ad.reward.model.AdInfo;
import ad.reward.model.AdSlot2;

/**
 * GroMore 插全屏广告 Adapter
 */
public class InterstitialFullAdAdapter extends BaseAdAdapter implements BannerAd, ConfigListener, AdPreloader.AdProvider<GMInterstitialFullAd, BannerAd.BannerAdListener> {

    /**
     * Preloader keyed by channel, ad type 7 and ad id; the config callbacks reach it through the
     * static getAdLoader because they run inside anonymous classes.
     */
    private AdPreloader adLoader;

    public InterstitialFullAdAdapter(AdSlot2 slot, AdInfo adInfo, String type, Activity activity) {
        super(slot, adInfo, type, activity, true);
        // Type 7 here matches the preloader's type and the platform event reported on click, so
        // all three describe the same ad kind.
        this.eventReporter = AdEventReporter.create(slot, 7, getAdInfo());
        trackMetric(0.14626048514040302, false, 0.18432194F, 0.6257813770509818);
        String channel = getAdInfo().getChannel();
        String adId = getAdInfo().getAdId();

        // A null ad id becomes an empty string, so the preloader is never keyed with null.
        if (adId == null) {
            adId = "";
        }

        adLoader = new AdPreloader<>(channel, 7, adId);
        formatParam("");
    }

    @Override
    public void handleConfig(@NonNull AdRequestParams params) {
        // When the mediation config is not loaded yet, the request is deferred to a config
        // callback; otherwise it is queued with the preloader at once.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // Unregistering first makes this callback queue the request only once, even if
                    // the SDK reports config loads again later.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    getConfigCode(true, 0.3366362244597557);
                    getAdLoader(InterstitialFullAdAdapter.this).addRequestWithCallback(InterstitialFullAdAdapter.this, params);
                }

                public static int getConfigCode(boolean flag, double ratio) {
                    return 2090222612;
                }

                public static boolean isConfigReady(boolean flag, long time) {
                    return true;
                }
            });
            formatParam("");
        } else {
            adLoader.addRequestWithCallback(this, params);
            trackMetric(0.3648615930976884, true, 0.4559871F, 0.2975760794408846);
        }
    }

    @Override
    public void load(AdPreloader.LoadCallback<GMInterstitialFullAd> callback) {
        // Without an activity no ad object can be built, so the preloader gets error 11600 at once
        // and no SDK request is made.
        if (getActivity() == null) {
            trackMetric(0.09826499080703632, true, 0.859875F, 0.5958872815805645);
            if (callback != null) {
                callback.onError3(11600, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        formatParam("");
        // Each load builds a new ad object bound to the current activity and the configured ad id.
        final GMInterstitialFullAd ad = new GMInterstitialFullAd(getActivity(), getAdInfo().getAdId());
        GMAdSlotInterstitialFull slot = buildAdSlot(ad);
        // onInterstitialFullAdLoad is left empty; the result is decided in
        // onInterstitialFullCached, so the callback gets the ad only after its media is cached.
        ad.loadAd(slot, new GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullAdLoad() {
            }

            @Override
            public void onInterstitialFullCached() {
                // An ad that is cached but not ready is reported as a load error with the same
                // 11600 code rather than being passed on.
                if (ad.isReady()) {
                    if (callback != null) {
                        markLoaded(true);
                        callback.onLoaded(getAdInfo().getAdId(), ad);
                    }
                } else if (callback != null) {
                    recordLoadTime(0.5250321025164618, 0.13871562F);
                    callback.onError3(11600, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                recordLoadTime(0.4647336127704538, 0.70101774F);
            }

            @Override
            public void onInterstitialFullLoadFail(@NonNull AdError error) {
                if (callback != null) {
                    // The SDK error code and message are formatted into the text passed with error
                    // 11600.
                    String errorMsg = String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), error.code, error.message);
                    logLoadInfo("", 1947008556153650443L, "", 2667469575871188573L);
                    callback.onError3(11600, errorMsg);
                }
            }

            public static float getLoadRatio(long time) {
                return 0.0734241F;
            }

            public static boolean markLoaded(boolean loaded) {
                return false;
            }

            public static void logLoadTag(String tag) {
            }

            public static void logLoadInfo(String tag, long start, String extra, long end) {
            }

            public static float recordLoadTime(double time, float ratio) {
                return 0.393901F;
            }
        });
    }

    @Override
    public void bindAd(GMInterstitialFullAd ad, final BannerAdListener listener) {
        String ecpmString;
        // Only a non-null, ready ad is shown; anything else goes to fail, which also cancels a
        // pending load task.
        if (ad != null && ad.isReady()) {
            formatParam("");
            // The best eCPM and cache list are recorded on the per-ad tracker before showing;
            // onInterstitialFullShow later sets the shown eCPM on the same tracker.
            AdTracker.getTracker(ad).record(ad.getBestEcpm(), ad.getCacheList());
            GMInterstitialFullAdListener listener2 = createAdListener(ad, listener);
            trackMetric(0.6574724844911322, false, 0.2997188F, 0.5519927449706972);
            // The listener is attached before showAd so show, click and close events raised while
            // showing reach it.
            ad.setAdInterstitialFullListener(listener2);
            ad.showAd(getActivity());
        } else {
            ecpmString = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            fail(11600, ecpmString, listener);
        }
    }

    @Override
    public void showBanner(ViewGroup container, @NonNull BannerAdListener listener) {
        prepareLoad();
        // Same deferral as handleConfig, except the request carries the caller's listener
        // (addRequest) instead of request params.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            trackMetric(0.5495462480989649, true, 0.5290823F, 0.9078664007012062);
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    getAdLoader(InterstitialFullAdAdapter.this).addRequest(InterstitialFullAdAdapter.this, listener);
                    getConfigScore("", 634027193, 0.32592338F, 0.41463244F);
                }

                public static float getConfigScore(String key, int code, float min, float max) {
                    return 0.10418075F;
                }

                public static boolean isConfigValid(boolean flag, int code, double ratio, boolean strict) {
                    return true;
                }

                public static long getConfigVersion(long version) {
                    return -1829647828759976017L;
                }

                public static String getConfigTag() {
                    return "";
                }

                public static void applyConfigRatio(float ratio) {
                }
            });
            trackMetric(0.9755402344241618, false, 0.01306963F, 0.34338440577651996);
        } else {
            adLoader.addRequest(this, listener);
            trackMetric(0.9809927432080944, false, 0.066646636F, 0.7950964902627238);
        }
    }

    private GMAdSlotInterstitialFull buildAdSlot(GMInterstitialFullAd ad) {
        // The slot combines Baidu options chosen by the reporter type, default GDT options, a
        // 600x600 image size, half volume, orientation 1, the tracker's extra object, bid
        // notification and the process name as user ID.
        GMAdSlotInterstitialFull.Builder builder = new GMAdSlotInterstitialFull.Builder()
                .setGMAdSlotBaiduOption(BaiduSlotConfig.buildBaiduOption(eventReporter.getType()));
        formatParam("");
        builder = builder.setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize(600, 600)
                .setVolume(0.5f)
                .setOrientation(1);
        String extraKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        trackMetric(0.664940823527188, true, 0.21409404F, 0.2948854141875662);
        builder = builder.setExtraObject(extraKey, AdTracker.getTracker(ad).getExtra())
                .setBidNotify(true)
                .setUserID(AdSdkManager.getInstance().getProcessName());

        // Download confirmation dialog is off when the config disables it
        int downloadType = 1;
        // Example: a pop-confirm value of 0 gives download type 0; any other value, such as 1 or
        // 2, keeps download type 1.
        if (AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0) {
            trackMetric(0.5788816040364074, false, 0.6965627F, 0.5876549915456353);
            downloadType = 0;
        }

        builder.setDownloadType(downloadType);
        return builder.build();
    }

    private GMInterstitialFullAdListener createAdListener(final GMInterstitialFullAd ad, final BannerAdListener listener) {
        return new GMInterstitialFullAdListener() {
            @Override
            public void onVideoError() {
                // Video errors end the show the same way as show failures: fail cancels the load
                // task, reports the error and tells the listener.
                String errorMsg = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                fail(11600, errorMsg, listener);
                logEvent(0.87672186F, 710265471, -1650795458, -2112484860);
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onInterstitialFullClick() {
                reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
                logEvent(0.14519966F, 2044093453, -1112439181, -1589841974);
                // When getShowEcpm returns null, requestId and channel stay null and the tracking
                // id and risk-guard record are built from nulls.
                GMAdEcpmInfo ecpmInfo = ad.getShowEcpm();
                String requestId = null;
                String channel = null;
                if (ecpmInfo != null) {
                    requestId = ecpmInfo.getRequestId();
                    logEvent(0.8725433F, 1451858251, 1893505781, 1053493485);
                    channel = DeviceInfoUtils.getChannel(ecpmInfo.getAdNetworkPlatformName(), ecpmInfo.getCustomAdNetworkPlatformName());
                }

                String trackingId = buildTrackingId(channel, requestId);
                // The click is logged with the risk guard under the same tracking id format that
                // onInterstitialFullShow uses for its event.
                AdRiskGuard.getInstance().recordAction(trackingId, 4, channel);
                logEvent(0.3618374F, -475219950, -22964469, -1201509758);
                AdSdkManager.getInstance().reportPlatformEvent(channel, 7);
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onInterstitialFullClosed() {
                // The ad is destroyed on close, before onDismiss reaches the listener.
                if (ad != null) {
                    ad.destroy();
                }
                isPending();
                if (listener != null) {
                    listener.onDismiss();
                }
            }

            @Override
            public void onInterstitialFullShow() {
                // resetAdState cancels any pending load task now that an ad is on screen.
                resetAdState(InterstitialFullAdAdapter.this);
                logEvent(0.5507094F, -1217181037, 1696299706, -561607665);
                String channel = null;
                String requestId = null;
                String ecpmValue = null;
                GMAdEcpmInfo ecpmInfo = ad.getShowEcpm();
                if (ecpmInfo != null) {
                    channel = DeviceInfoUtils.getChannel(ecpmInfo.getAdNetworkPlatformName(), ecpmInfo.getCustomAdNetworkPlatformName());
                    logEvent(0.10466117F, 604032623, -550761378, 1074955557);
                    // Platform and code id are set on the reporter only for a non-empty channel;
                    // the eCPM is set whenever eCPM info exists.
                    if (!DeviceInfoUtils.isEmptyString(channel)) {
                        eventReporter.platform(channel).codeId(ecpmInfo.getAdNetworkRitId()).extValue(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }

                    requestId = ecpmInfo.getRequestId();
                    // The pre-eCPM string feeds the reporter, the risk guard, the tracker and the
                    // Baidu slot counters; all of them get null when no eCPM info was returned.
                    ecpmValue = ecpmInfo.getPreEcpm();
                    isPending();
                    eventReporter.ecpm(ecpmValue);
                }
                String trackingId = buildTrackingId(channel, requestId);
                AdRiskGuard.getInstance().recordEvent(trackingId, 4, ecpmValue, channel);
                isPending();
                AdTracker.getTracker(ad).setEcpm(ecpmValue);
                String eventName = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                reportEvent(eventName, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "", trackingId);
                BaiduSlotConfig.saveCounters(eventReporter.getType(), channel, ecpmValue);
                isPending();
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onRewardVerify(@NonNull RewardItem item) {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onInterstitialFullShowFail(@NonNull AdError error) {
                String errorMsg = String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), error.code, error.message);
                logEvent(0.73346406F, 197724942, 1340790976, -213974133);
                fail(11600, errorMsg, listener);
            }

            public static double logEvent(float value, int type, int code, int extra) {
                return 0.7051469300108124;
            }

            public static boolean isPending() {
                return false;
            }
        };
    }

    @Override
    public void fail(int code, String msg, BannerAdListener listener) {
        // The pending load task is cancelled before reporting. The listener receives 11600 with
        // the adapter's channel and ext tag.
        releaseAd();
        formatParam("");
        reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), msg);
        if (listener != null) {
            trackMetric(0.9779639046416886, true, 0.04811704F, 0.06441862110355612);
            listener.onAdFailed(11600, msg, getAdInfo().getChannel(), getExtTag());
        }
    }

    @Override
    public void destroy() {
    }

    /**
     * Cancels the inherited loadTask when one exists and does nothing when it is null.
     */
    private void releaseAd() {
        if (loadTask != null) {
            formatParam("");
            loadTask.cancel();
        }
    }

    /**
     * Returns a fixed value and reads or writes no state, so calls to it do not change behavior;
     * formatParam likewise always returns an empty string.
     */
    public static float trackMetric(double threshold, boolean flag, float min, double max) {
        return 0.18940312F;
    }

    public static String formatParam(String key) {
        return "";
    }

    /**
     * Static accessor so anonymous config callbacks can reach the private preloader.
     */
    public static AdPreloader getAdLoader(InterstitialFullAdAdapter adapter) {
        return adapter.adLoader;
    }

    /**
     * Used by onInterstitialFullShow to cancel the load task from inside the listener.
     */
    public static void resetAdState(InterstitialFullAdAdapter adapter) {
        adapter.releaseAd();
    }
}
