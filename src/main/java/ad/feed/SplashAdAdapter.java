package ad.feed;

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

import app.ads5.AdapterListener;
import app.ads5.FeedAd;

import ad.reward.model.AdInfo;
import ad.reward.model.AdEventReporter;
import ad.reward.model.AdSlot2;

public class SplashAdAdapter extends BaseAdAdapter implements FeedAd, AdapterListener, AdPreloader.AdProvider<GMSplashAd, FeedAd.FeedAdListener> {

    private static final int TIMEOUT_MS = 10*1000;
    private final AdPreloader loader;
    private ViewGroup container;

    private GMSplashAd splashAd;

    private boolean isForceWaterfall() {
        return Ads.AdManager2.getInstance().getAdConfig().getIsForceWaterfall() == 1;
    }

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

    private boolean adShown;

    @Override
    public void destroy() {
        if (splashAd != null) {
            splashAd.destroy();
        }

    }

    @Override
    public void showFeedAutoplay(ViewGroup adContainer, @NonNull FeedAdListener listener, boolean autoPlay) {
        reportEvent(Texts.Decoder.decode(new byte[]{}, new byte[]{}),
                Texts.Decoder.decode(new byte[]{}, new byte[]{}), "");
        container = adContainer;
        if (adContainer.getVisibility() != View.VISIBLE) {
            fail(11100, Texts.Decoder.decode(new byte[]{}, new byte[]{}), listener);
            return;
        }
        if (!autoPlay) {
            loader.stop();
        }
        loader.addRequest(this, listener);
    }

    @Override
    public void handleConfig(@NonNull AdRequests.AdRequestParams params) {
        loader.addRequestWithCallback(this, params);
    }

    @Override
    public void load(AdPreloader.LoadCallback<GMSplashAd> callback) {
        splashAd = new GMSplashAd(getActivity(), getAdInfo().getAdId());
        int width = slot.getAdWidth() == 0 ? AdNetworks.DisplayUtils.getScreenWidth(getActivity()) : slot.getAdWidth();
        int height = slot.getAdHeight() == 0 ? AdNetworks.DisplayUtils.getScreenHeight(getActivity()) : slot.getAdHeight();
        GMAdSlotSplash slotSplash = new GMAdSlotSplash.Builder()
                .setGMAdSlotBaiduOption(Metrics.AdReporter.buildBaiduOption(eventReporter.getType()))
                .setImageAdSize(width, height)
                .setMuted(false)
                .setVolume(1f)
                .setTimeOut(TIMEOUT_MS)
                .setSplashButtonType(1)

                .setDownloadType(Ads.AdManager2.getInstance().getAdConfig().getAdPopConfirm() != 0 ? 1 : 0)
                .setBidNotify(true)
                .setExtraObject(Texts.Decoder.decode(new byte[]{}, new byte[]{}), Metrics.ShowTracker.forAd(splashAd).getExtra())
                .setExtraObject(Texts.Decoder.decode(new byte[]{}, new byte[]{}), String.valueOf(splashAd.hashCode())).
                build();

        PangleNetworkRequestInfo info = null;
        // Outside forced waterfall mode a Pangle fallback code is required
        if (!isForceWaterfall()) {

            String adnId = AdNetworks.AdDispatcher.getPlatformId(Texts.Decoder.decode(new byte[]{}, new byte[]{}));
            String codeId = null;
            if (Ads.AdManager2.getInstance().getAdConfig().getCsj_unEnable() != null
                    && !AdNetworks.AppUtils2.isEmptyString(Ads.AdManager2.getInstance().getAdConfig().getCsj_unEnable().getSplashBottomCode())) {
                codeId = Ads.AdManager2.getInstance().getAdConfig().getCsj_unEnable().getSplashBottomCode();
            }
            if (AdNetworks.AppUtils2.isEmptyString(adnId) || AdNetworks.AppUtils2.isEmptyString(codeId)) {
                if (callback != null) {
                    callback.onError3(11100, Texts.Decoder.decode(new byte[]{}, new byte[]{}));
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
                AdNetworks.AdExecutors.runOnMainThread(() -> {
                    String msg = String.format(Locale.getDefault(), Texts.Decoder.decode(new byte[]{}, new byte[]{}), adError.code, adError.message);
                    if (callback != null) {
                        callback.onError3(11100, msg);
                    }
                });

            }

            @Override
            public void onAdLoadTimeout() {
                if (callback != null) {
                    callback.onError3(11100, Texts.Decoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
    }

    @Override
    public void bindAd(GMSplashAd splashAd, FeedAd.FeedAdListener listener) {
        Metrics.ShowTracker.forAd(splashAd).recordCache(splashAd.getBestEcpm(), splashAd.getCacheList());
        //开屏广告的点击回调
        splashAd.setAdSplashListener(new GMSplashAdListener() {
            @Override
            public void onAdShow() {

                String platformId = null;
                String adnId = null;
                String ritId = null;
                String preEcpm= null;
                GMAdEcpmInfo ecpmInfo = splashAd.getShowEcpm();
                if (ecpmInfo != null) {
                    adnId = ecpmInfo.getRequestId();
                    ritId = ecpmInfo.getAdNetworkRitId();
                    preEcpm = ecpmInfo.getPreEcpm();
                    platformId = AdNetworks.AppUtils2.getChannel(ecpmInfo.getAdNetworkPlatformName(),ecpmInfo.getCustomAdNetworkPlatformName());
                    if(!AdNetworks.AppUtils2.isEmptyString(platformId)){
                        eventReporter.platform(platformId).codeId(ritId).extValue(Texts.Decoder.decode(new byte[]{}, new byte[]{}));
                    }
                    eventReporter.ecpm(preEcpm);
                }
                String key = buildKey(platformId, adnId);
                ExposureStats.AdRiskGuard.getInstance().reportShowEcpm(key, 3, preEcpm, platformId);

                reportEventWithKey(Texts.Decoder.decode(new byte[]{}, new byte[]{}),
                        Texts.Decoder.decode(new byte[]{}, new byte[]{}), "", key);

                Metrics.AdReporter.saveCounters(eventReporter.getType(), platformId, preEcpm);

                Metrics.ShowTracker.forAd(splashAd).recordShow(preEcpm);
                if (listener != null && !adShown) {
                    listener.onAdRendered(ritId, preEcpm);
                    adShown = true;
                }
            }

            @Override
            public void onAdShowFail(AdError adError) {
                String msg = String.format(Texts.Decoder.decode(new byte[]{}, new byte[]{}), adError.code, adError.message);
                fail(11100, msg, listener);

            }

            @Override
            public void onAdClicked() {
                String platformId = null;
                String adnId = null;
                GMAdEcpmInfo ecpmInfo = splashAd.getShowEcpm();
                if (ecpmInfo != null) {
                    adnId = ecpmInfo.getRequestId();
                    platformId = AdNetworks.AppUtils2.getChannel(ecpmInfo.getAdNetworkPlatformName(),ecpmInfo.getCustomAdNetworkPlatformName());
                }
                String key = buildKey(platformId, adnId);
                ExposureStats.AdRiskGuard.getInstance().recordAction(key, 3, platformId);

                reportEvent(Texts.Decoder.decode(new byte[]{}, new byte[]{}),
                        Texts.Decoder.decode(new byte[]{}, new byte[]{}), "");
                Ads.AdManager2.getInstance().reportPlatformEvent(platformId, 1);
                if (listener != null) {
                    listener.onAdClicked();
                }

            }

            @Override
            public void onAdSkip() {
                reportEvent(Texts.Decoder.decode(new byte[]{}, new byte[]{}),
                        Texts.Decoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    listener.onAdDismiss();
                }

            }

            @Override
            public void onAdDismiss() {
                reportEvent(Texts.Decoder.decode(new byte[]{}, new byte[]{}),
                        Texts.Decoder.decode(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    listener.onTimeout();
                }
            }
        });
        container.post(() -> showAd(listener, splashAd));
    }

    private void showAd(FeedAd.FeedAdListener listener, GMSplashAd splashAd) {
        if (container.getWindowVisibility() == View.VISIBLE
                && container.getVisibility() == View.VISIBLE) {
            splashAd.showAd(container);
        } else {
            fail(11100, Texts.Decoder.decode(new byte[]{}, new byte[]{}), listener);
        }
    }

    @Override
    public void fail(int code, String msg, FeedAd.FeedAdListener listener) {
        reportEvent(Texts.Decoder.decode(new byte[]{}, new byte[]{}),
                Texts.Decoder.decode(new byte[]{}, new byte[]{}), msg);
        if (listener != null) {
            listener.onAdFailed(11100, msg, getAdTag());
        }
    }

    @Override
    public void showFeed(ViewGroup adContainer, @NonNull FeedAdListener listener) {
        showFeedAutoplay(adContainer, listener, false);
    }
}
