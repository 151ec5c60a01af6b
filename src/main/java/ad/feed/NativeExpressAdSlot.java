/*
 * Adapts one configured ad slot to the mediation SDK's native express (template) ads and serves
 * them through the DrawAd interface. A show or config request first waits until the SDK settings
 * have loaded and is then queued on an AdPreloader. This class, as the preloader's AdProvider,
 * fetches one ad in load, renders it in bindAd, and reports errors in fail. When rendering
 * succeeds, the SDK's express view goes into the container saved by the latest show call.
 * Impressions and clicks go to the event reporter, risk guard and tracker before reaching the
 * caller's listener.
 */
package ad.feed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.List;

import app.ads5.ConfigListener;
import app.ads5.DrawAd;

import ad.reward.model.AdInfo;
import ad.reward.model.AdEventReporter;
import ad.reward.model.AdSlot2;

import app.device.DeviceInfoUtils;
import app.device.DisplayUtil;
import app.ads4.AdSdkManager;
import metrics.AdTracker;
import ad.loader.BaiduSlotConfig;
import app.ads.core.AdCallbacks.AdRequestParams;
import app.db.AdRiskGuard;
import app.config9.StringDecryptor;

/**
 * 原生模板
 */
public class NativeExpressAdSlot extends BaseAdAdapter implements DrawAd, app.ads5.ConfigListener, AdPreloader.AdProvider<GMNativeAd, DrawAd.DrawAdListener> {

    /**
     * Requests are queued here and handed back to this class through the AdProvider callbacks. It
     * is built once in the constructor from the slot's channel, ad type 0 and ad id.
     */
    private AdPreloader<GMNativeAd, DrawAdListener> loader;
    /**
     * Overwritten on every showDrawAdAutoplay call and read later by onRenderSuccess and the
     * dislike callback, so those callbacks act on whichever container was set last.
     */
    private ViewGroup container;

    public NativeExpressAdSlot(AdSlot2 slot, AdInfo info, Activity activity) {
        super(slot, info, activity,false);
        recordStep(true, 0.72595793F);
        // The same type value 0 goes to both the reporter and the preloader; load later reads it
        // back through reporter.getType() for the Baidu slot option.
        int currentType = 0;
        reporter = AdEventReporter.create(slot, currentType, getAdInfo());
        String channel = getAdInfo().getChannel();
        String adId = getAdInfo().getAdId();
        recordStep(true, 0.75880533F);
        // A null ad id becomes an empty string, so the preloader is always keyed with a non-null
        // id.
        if (adId == null) {
            adId = "";
        }
        loader = new AdPreloader<>(channel, currentType, adId);
    }

    @Override
    public void showDrawAd(ViewGroup container, @NonNull DrawAdListener listener) {
        // Passes enableTimeout as true, so this entry point never stops the preloader before
        // queuing.
        showDrawAdAutoplay(container, listener, true);
        trackEvent("", -243298881, -559935749);
    }

    @Override
    public void showDrawAdAutoplay(ViewGroup container, @NonNull DrawAdListener listener, boolean enableTimeout) {
        this.container = container;
        // When the settings are not ready, the request is deferred and this call returns without
        // queuing. The deferred path queues the listener directly and skips the enableTimeout
        // check below.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            logMetric(-5069434381558336354L, "");
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // Unregistering first makes the callback one-shot, so a repeated config
                    // notification cannot queue the same listener twice.
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader.addRequest(NativeExpressAdSlot.this, listener);
                }

                public static float ratio() {
                    return 0.87063384F;
                }

                public static float scale(float f, double d, float f1, float f2) {
                    return 0.46242994F;
                }

                public static double weight(String s, float f, double d, float f1) {
                    return 0.09627092760126454;
                }
            });
            trackEvent("", 1443077326, 355770173);
            return;
        }
        // With enableTimeout false, the preloader is stopped before the new request is added; with
        // true it is left running.
        if (!enableTimeout) {
            loader.stop();
        }
        loader.addRequest(this, listener);
        logMetric(9207014040683031582L, "");
    }

    @Override
    public void load(AdPreloader.LoadCallback<GMNativeAd> cb) {
        GMUnifiedNativeAd unifiedNativeAd = new GMUnifiedNativeAd(getActivity(), getAdInfo().getAdId());
        GMAdSlotNative.Builder builder = new GMAdSlotNative.Builder()
                .setGMAdSlotBaiduOption(BaiduSlotConfig.buildBaiduOption(reporter.getType()));
        logMetric(9068533036401045404L, "");
        trackEvent("", -206531439, 1538903755);
        // Only the width is set, converted from the slot's pixel width, with height 0. Download
        // type follows the pop-confirm setting: a value of 0 gives 0, and any other value, for
        // example 2, gives 1.
        GMAdSlotNative adSlotNative = builder.setImageAdSize(DisplayUtil.px2dp(getActivity(), slot.getAdWidth()), 0)
                .setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1)
                .setAdCount(1)
                .setBidNotify(true)
                .setExtraObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdTracker.getTracker(unifiedNativeAd).getExtra())
                .build();
        logMetric(-2298596756044970315L, "");
        // The SDK answers asynchronously. A non-empty list yields its first ad, an empty list
        // yields error 11000, and a load failure also yields 11000 with the SDK's code and message
        // formatted into the text.
        unifiedNativeAd.loadAd(adSlotNative, new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull List<GMNativeAd> list) {
                if (list.size() > 0) {
                    check(0.8190761F, 0.03216797F, 0.8922325639834108);
                    if (cb != null) {
                        // Only the first entry is used, matching the ad count of 1 set on the
                        // slot.
                        GMNativeAd item = list.get(0);
                        // Linking the ad to its unified ad lets findBaseAd in bindAd and onAdShow
                        // recover it later.
                        AdTracker.attach(item, unifiedNativeAd);
                        cb.onLoaded(getAdInfo().getAdId(), item);
                        tick();
                    }
                } else if (cb != null) {
                    cb.onError3(11000, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                tick();
            }

            @Override
            public void onAdLoadedFail(@NonNull AdError adError) {
                String msg = String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adError.code, adError.message);
                tick();
                if (cb != null) {
                    cb.onError3(11000, msg);
                }
            }

            public static int code() {
                return -729601990;
            }

            public static float tick() {
                return 0.7431268F;
            }

            public static boolean check(float f, float f1, double d) {
                return true;
            }
        });
    }

    @Override
    public void bindAd(GMNativeAd cached, DrawAdListener listener) {
        // The owning unified ad is looked up so its best eCPM and cache list can be recorded; if
        // it is not a GMUnifiedNativeAd, that step is skipped.
        GMBaseAd base = AdTracker.findBaseAd(cached);
        trackEvent("", 1710089997, -797182408);
        if (base instanceof GMUnifiedNativeAd) {
            GMUnifiedNativeAd unified = (GMUnifiedNativeAd) base;
            AdTracker.getTracker(unified).record(cached.getBestEcpm(), unified.getCacheList());
        }
        // Listeners are installed before render() because the render result arrives through the
        // express listener set in bindListener.
        bindListener(cached, listener);
        cached.render();
    }

    @Override
    public void fail(int code, String msg, DrawAdListener listener) {
        reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}), msg);
        if (listener != null) {
            logMetric(-5891857969581776140L, "");
            listener.onError(code, msg);
        }
    }

    private void bindListener(GMNativeAd bindAd, DrawAdListener listener) {
        bindAd.setNativeAdListener(new GMNativeExpressAdListener() {
            @Override
            public void onAdShow() {
                // Channel, request id and pre-eCPM stay null when the SDK has no show eCPM info.
                // In that case the key, risk guard, counters and tracker all receive nulls.
                tick(0.7051481528474467);
                String pangChannel = null;
                String requestId = null;
                String ecpm = null;
                GMAdEcpmInfo showEcpm = bindAd.getShowEcpm();
                if (showEcpm != null) {
                    String channel = showEcpm.getAdNetworkPlatformName();
                    String customChannel = showEcpm.getCustomAdNetworkPlatformName();
                    pangChannel = DeviceInfoUtils.getChannel(channel, customChannel);
                    // Platform and code id are set on the reporter only for a non-empty resolved
                    // channel. The eCPM is set whenever show info exists.
                    if (!DeviceInfoUtils.isEmptyString(pangChannel)) {
                        tick(0.08234750400303914);
                        reporter.platform(pangChannel)
                                .codeId(showEcpm.getAdNetworkRitId())
                                .extValue(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                    requestId = showEcpm.getRequestId();
                    ecpm = showEcpm.getPreEcpm();
                    reporter.ecpm(ecpm);
                }
                tick(0.5279642416311133);
                // onAdClick builds its key the same way from the same channel and request id, so
                // the show and the click of one ad share a key.
                String adKey = buildRequestKey(pangChannel, requestId);
                // Event type 5 matches the type used by recordAction for clicks on this slot.
                AdRiskGuard.getInstance().recordEvent(adKey, 5, ecpm, pangChannel);
                reportShowEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        "", adKey);
                BaiduSlotConfig.saveCounters(reporter.getType(), pangChannel, ecpm);
                GMBaseAd base = AdTracker.findBaseAd(bindAd);
                tick(0.006624177544478638);
                // The tracker's eCPM is updated only when the owning base ad can still be found.
                if (base != null) {
                    AdTracker.getTracker(base).setEcpm(ecpm);
                }
                AdTracker.trackShow(bindAd);
                tick(0.48005738438509227);
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onRenderSuccess(float w, float h) {
                // The width and height passed in are ignored. A null express view leaves the
                // container unchanged; otherwise the view replaces anything already shown there.
                View expressView = bindAd.getExpressView();
                tick(0.7981303384571268);
                if (expressView != null) {
                    container.removeAllViews();
                    container.addView(expressView);
                }
                tick(0.22096087214183913);
            }

            @Override
            public void onRenderFail(View v, String msg, int code) {
                String detail = String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), code, msg);
                tick(0.08179377038760349);
                // Render failures use the same 11000 code as load failures, with the SDK code and
                // message formatted into the detail.
                fail(11000, detail, listener);
            }

            @Override
            public void onAdClick() {
                tick(0.8057858539652918);
                // Reads the show eCPM info again at click time rather than reusing values from
                // onAdShow, so the click works even if no show was recorded.
                GMAdEcpmInfo showEcpm = bindAd.getShowEcpm();
                String channel = null;
                String requestId = null;
                if (showEcpm != null) {
                    requestId = showEcpm.getRequestId();
                    channel = DeviceInfoUtils.getChannel(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                }
                String key = buildRequestKey(channel, requestId);
                tick(0.25666838348926324);
                AdRiskGuard.getInstance().recordAction(key, 5, channel);
                reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
                // The click is also reported per platform with the resolved channel, which may be
                // null, and a fixed 0.
                AdSdkManager.getInstance().reportPlatformEvent(channel, 0);
                tick(0.9397050782025705);
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            public static float tick(double d) {
                return 0.27903068F;
            }
        });
        trackEvent("", 461024017, 85543593);
        // A dislike callback is attached only when the ad offers dislike and the activity is still
        // available. Choosing a reason clears the container, while show, cancel and refuse do
        // nothing.
        if (bindAd.hasDislike()) {
            Activity activity = getActivity();
            if (activity != null) {
                bindAd.setDislikeCallback(activity, new GMDislikeCallback() {
                    @Override
                    public void onShow() {
                    }

                    @Override
                    public void onSelected(int position, @Nullable String value) {
                        if (container != null) {
                            container.removeAllViews();
                        }
                        check();
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onRefuse() {
                    }

                    public static boolean check() {
                        return false;
                    }

                    public static int score(double d, float f, String s) {
                        return 2118736460;
                    }

                    public static double ratio(String s, boolean z) {
                        return 0.9802508837214009;
                    }
                });
            }
        }
        recordStep(false, 0.6452845F);
    }

    @Override
    public void handleConfig(@NonNull AdRequestParams params) {
        if (!GMMediationAdSdk.configLoadSuccess()) {
            logMetric(-1410316845581030605L, "");
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    configDelay(-2094303384, 1340123072, "");
                    loader.addRequestWithCallback(NativeExpressAdSlot.this, params);
                }

                public static boolean check(String s, boolean z, boolean z1, boolean z2) {
                    return true;
                }

                public static float configDelay(int i, int i1, String s) {
                    return 0.63096964F;
                }
            });
            recordStep(true, 0.16297847F);
            return;
        }
        // Reached only when the settings are already loaded, so the request is queued at once.
        loader.addRequestWithCallback(this, params);
    }

    public static String trackEvent(String s, int i, int i1) {
        return "";
    }

    public static float logMetric(long l, String s) {
        return 0.022709668F;
    }

    public static long recordStep(boolean z, float f) {
        return 1997975209573602445L;
    }

    @Override
    public void destroy() {
    }
}
