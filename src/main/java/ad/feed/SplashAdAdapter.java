/*
 * Adapts a Bytedance msdk splash ad (GMSplashAd) to the FeedAd interface and serves as an
 * AdPreloader provider. showFeed and showFeedAutoplay check the container and queue this adapter
 * with the preloader. load builds the slot and requests the ad, reporting through the preloader's
 * LoadCallback. bindAd takes a loaded ad, installs its show, click, skip and dismiss listener,
 * then posts showAd onto the container. The container field is set by the show calls and read by
 * bindAd and showAd, so a show call has to come before binding.
 */
package ad.feed;

import app.config9.StringDecryptor;
import app.ads.core.AdCallbacks.AdRequestParams;
import ad.loader.BaiduSlotConfig;
import app.device.AppExecutors;
import app.device.AdDispatcher;
import app.device.DeviceInfoUtils;
import app.device.DisplayUtil;
import app.ads4.AdSdkManager;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import java.util.Locale;

import app.ads5.ConfigListener;
import app.ads5.FeedAd;
import metrics.AdTracker;

import ad.reward.model.AdInfo;
import ad.reward.model.AdEventReporter;
import ad.reward.model.AdSlot2;

public class SplashAdAdapter extends BaseAdAdapter implements FeedAd, ConfigListener, AdPreloader.AdProvider<GMSplashAd, FeedAd.FeedAdListener> {

    /**
     * Load timeout handed to setTimeOut: 10 * 1000 = 10000 ms.
     */
    private static final int TIMEOUT_MS = 10*1000;
    /**
     * Built in the constructor from the channel, the constant 1 and the ad id, with "" used when
     * the id is null.
     */
    private final AdPreloader loader;
    /**
     * Set by showFeedAutoplay and used by bindAd and showAd; it is null until a show call has run,
     * so bindAd depends on that order.
     */
    private ViewGroup container;

    /**
     * Replaced on every load call, so destroy only reaches the most recently created ad.
     */
    private GMSplashAd splashAd;

    /**
     * Re-reads the config on each call; only the value 1 enables forced waterfall mode.
     */
    private boolean isForceWaterfall() {
        return AdSdkManager.getInstance().getAdConfig().getIsForceWaterfall() == 1;
    }

    /**
     * Passes false to the base constructor and builds an event reporter of type 1 for this slot.
     */
    public SplashAdAdapter(AdSlot2 slot, AdInfo adInfo, String adCache, Activity activity) {
        super(slot, adInfo, adCache, activity, false);
        adShown = false;
        eventReporter = AdEventReporter.create(slot, 1, getAdInfo());
        loader = new AdPreloader<>(
                getAdInfo().getChannel(),
                1,
                getAdInfo().getAdId() == null ? "" : getAdInfo().getAdId()
        );
    }

    /**
     * Becomes true after the first onAdRendered and is not reset anywhere here, so the rendered
     * callback fires at most once per adapter.
     */
    private boolean adShown;

    @Override
    public void destroy() {
        // Guards against destroy being called before any load has created an ad.
        if (splashAd != null) {
            splashAd.destroy();
        }

    }

    @Override
    public void showFeedAutoplay(ViewGroup adContainer, @NonNull FeedAdListener listener, boolean autoPlay) {
        // The request event is reported before the visibility check, so it is recorded even when
        // the show then fails.
        reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
        container = adContainer;
        // A container that is not VISIBLE fails at once with 11100 and queues no request.
        if (adContainer.getVisibility() != View.VISIBLE) {
            fail(11100, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), listener);
            return;
        }
        // When autoplay is off the preloader is stopped before this request is added; showFeed
        // always takes this path.
        if (!autoPlay) {
            loader.stop();
        }
        loader.addRequest(this, listener);
    }

    @Override
    public void handleConfig(@NonNull AdRequestParams params) {
        // Forwards request parameters to the preloader together with this adapter.
        loader.addRequestWithCallback(this, params);
    }

    @Override
    public void load(AdPreloader.LoadCallback<GMSplashAd> callback) {
        // A fresh ad object is created on each load.
        splashAd = new GMSplashAd(getActivity(), getAdInfo().getAdId());
        // A slot size of 0 falls back to the screen size; for example, width 0 on a
        // 1080-pixel-wide screen requests 1080.
        int width = slot.getAdWidth() == 0 ? DisplayUtil.getScreenWidth(getActivity()) : slot.getAdWidth();
        int height = slot.getAdHeight() == 0 ? DisplayUtil.getScreenHeight(getActivity()) : slot.getAdHeight();
        GMAdSlotSplash slotSplash = new GMAdSlotSplash.Builder()
                .setGMAdSlotBaiduOption(BaiduSlotConfig.buildBaiduOption(eventReporter.getType()))
                .setImageAdSize(width, height)
                .setMuted(false)
                .setVolume(1f)
                .setTimeOut(TIMEOUT_MS)
                .setSplashButtonType(1)

                .setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() != 0 ? 1 : 0)
                .setBidNotify(true)
                .setExtraObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), AdTracker.getTracker(splashAd).getExtra())
                .setExtraObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), String.valueOf(splashAd.hashCode())).
                build();

        // Stays null in forced waterfall mode and is passed to loadAd unchanged.
        PangleNetworkRequestInfo info = null;
        // Outside forced waterfall mode a Pangle fallback code is required
        if (!isForceWaterfall()) {

            // Both the platform id and the splash bottom code must be non-empty; if either is
            // missing, the callback gets 11100 and no load is made.
            String adnId = AdDispatcher.getPlatformId(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            String codeId = null;
            if (AdSdkManager.getInstance().getAdConfig().getCsj_unEnable() != null
                    && !DeviceInfoUtils.isEmptyString(AdSdkManager.getInstance().getAdConfig().getCsj_unEnable().getSplashBottomCode())) {
                // The bottom code is only read when the csj config object exists.
                codeId = AdSdkManager.getInstance().getAdConfig().getCsj_unEnable().getSplashBottomCode();
            }
            if (DeviceInfoUtils.isEmptyString(adnId) || DeviceInfoUtils.isEmptyString(codeId)) {
                if (callback != null) {
                    callback.onError3(11100, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                return;
            }
            info = new PangleNetworkRequestInfo(adnId, codeId);
        }

        splashAd.loadAd(slotSplash, info, new GMSplashAdLoadCallback() {
            @Override
            public void onSplashAdLoadSuccess() {
                if (callback != null) {
                    callback.onLoaded(getAdInfo().getAdId(), splashAd);
                }
            }

            @Override
            public void onSplashAdLoadFail(@NonNull AdError adError) {
                // Load failures are posted to the main thread, while success and timeout call the
                // callback on whatever thread the SDK uses.
                AppExecutors.runOnMainThread(() -> {
                    // The message is built from the SDK error code and message using the default
                    // locale.
                    String msg = String.format(Locale.getDefault(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adError.code, adError.message);
                    if (callback != null) {
                        callback.onError3(11100, msg);
                    }
                });

            }

            @Override
            public void onAdLoadTimeout() {
                if (callback != null) {
                    callback.onError3(11100, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        });
    }

    @Override
    public void bindAd(GMSplashAd splashAd, FeedAd.FeedAdListener listener) {
        // Records the best ecpm and the cache list on the ad's tracker before the listener is
        // installed.
        AdTracker.getTracker(splashAd).record(splashAd.getBestEcpm(), splashAd.getCacheList());
        //开屏广告的点击回调
        splashAd.setAdSplashListener(new GMSplashAdListener() {
            @Override
            public void onAdShow() {

                // These stay null when the SDK has no show ecpm info, and buildKey then receives
                // nulls.
                String platformId = null;
                String adnId = null;
                String ritId = null;
                String preEcpm= null;
                GMAdEcpmInfo ecpmInfo = splashAd.getShowEcpm();
                if (ecpmInfo != null) {
                    adnId = ecpmInfo.getRequestId();
                    ritId = ecpmInfo.getAdNetworkRitId();
                    preEcpm = ecpmInfo.getPreEcpm();
                    platformId = DeviceInfoUtils.getChannel(ecpmInfo.getAdNetworkPlatformName(),ecpmInfo.getCustomAdNetworkPlatformName());
                    // Platform, code id and extra value are set only when a platform name
                    // resolves; ecpm is set whenever ecpm info exists.
                    if(!DeviceInfoUtils.isEmptyString(platformId)){
                        eventReporter.platform(platformId).codeId(ritId).extValue(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                    eventReporter.ecpm(preEcpm);
                }
                String key = buildKey(platformId, adnId);
                // Logs the show under the platform and request key as event type 3, along with its
                // ecpm.
                app.db.AdRiskGuard.getInstance().recordEvent(key, 3, preEcpm, platformId);

                reportEventWithKey(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "", key);

                BaiduSlotConfig.saveCounters(eventReporter.getType(), platformId, preEcpm);

                AdTracker.getTracker(splashAd).setEcpm(preEcpm);
                // The listener is told about rendering only on the first show.
                if (listener != null && !adShown) {
                    listener.onAdRendered(ritId, preEcpm);
                    adShown = true;
                }
            }

            @Override
            public void onAdShowFail(AdError adError) {
                // A show failure is routed through fail, so it is reported and then passed on as
                // onAdFailed.
                String msg = String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adError.code, adError.message);
                fail(11100, msg, listener);

            }

            @Override
            public void onAdClicked() {
                String platformId = null;
                String adnId = null;
                GMAdEcpmInfo ecpmInfo = splashAd.getShowEcpm();
                if (ecpmInfo != null) {
                    adnId = ecpmInfo.getRequestId();
                    platformId = DeviceInfoUtils.getChannel(ecpmInfo.getAdNetworkPlatformName(),ecpmInfo.getCustomAdNetworkPlatformName());
                }
                String key = buildKey(platformId, adnId);
                // Logs the click under the same key scheme that onAdShow uses.
                app.db.AdRiskGuard.getInstance().recordAction(key, 3, platformId);

                reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
                // Called even when platformId is null because no ecpm info was available.
                AdSdkManager.getInstance().reportPlatformEvent(platformId, 1);
                if (listener != null) {
                    listener.onAdClicked();
                }

            }

            @Override
            public void onAdSkip() {
                reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    listener.onAdDismiss();
                }

            }

            @Override
            public void onAdDismiss() {
                reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    listener.onTimeout();
                }
            }
        });
        // Posting defers the show to a later pass of the container's message queue, so showAd
        // checks visibility at display time.
        container.post(() -> showAd(listener, splashAd));
    }

    private void showAd(FeedAd.FeedAdListener listener, GMSplashAd splashAd) {
        // The view and its window must both be visible; otherwise the show fails with 11100.
        if (container.getWindowVisibility() == View.VISIBLE
                && container.getVisibility() == View.VISIBLE) {
            splashAd.showAd(container);
        } else {
            fail(11100, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), listener);
        }
    }

    @Override
    public void fail(int code, String msg, FeedAd.FeedAdListener listener) {
        reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}), msg);
        if (listener != null) {
            listener.onAdFailed(11100, msg, getAdTag());
        }
    }

    @Override
    public void showFeed(ViewGroup adContainer, @NonNull FeedAdListener listener) {
        // Equivalent to showFeedAutoplay with autoplay off, so the preloader is stopped before
        // queuing.
        showFeedAutoplay(adContainer, listener, false);
    }
}
