/*
 * Wraps a TopOn interstitial ad as a rewarded-style ad whose requests go through an AdPreloader,
 * with this adapter passed in as the provider. load builds a fresh ATInterstitial and reports
 * readiness or failure to the preloader's callback. bindAd then swaps in the show-phase listener
 * and displays the ad on the adapter's activity. That listener feeds shared state: the base
 * reporter through applyAdInfo, the AdRiskGuard singleton and the stored show count. Closing the
 * ad is what grants the reward.
 */
package ad.feed;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.anythink.interstitial.api.ATInterstitial;

import app.ads5.ConfigListener;
import app.ads5.RewardAd;
import app.db.AdRiskGuard;

import ad.reward.model.AdEventReporter;
import ad.reward.model.AdInfo;
import ad.reward.model.AdSlot2;

import app.config9.StringDecryptor;

import app.device.DeviceInfoUtils;
import app.device.DebugLogger;
import app.device.AdDispatcher;

import app.ads.core.AdCallbacks.AdRequestParams;

/**
 * TopOn 插屏广告适配器
 */
public class AnythinkInterstitialAdapter extends BaseAdAdapter implements RewardAd, ConfigListener, AdPreloader.AdProvider<ATInterstitial, RewardAd.RewardAdListener2> {

    /**
     * Replaced on every load call; the load-phase listener reads this field when the SDK calls
     * back, not the instance captured at creation.
     */
    public ATInterstitial interstitialAd;
    private AdPreloader loader;

    public AnythinkInterstitialAdapter(AdSlot2 adSlot2, AdInfo adInfo, String source, Activity activity) {
        super(adSlot2, adInfo, source, activity, true);
        checkpoint(8617580708620834217L);
        // The reporter must exist before any show or click callback, because applyAdInfo only
        // fills it when it is non-null.
        reporter = AdEventReporter.create(adSlot2, 5, getAdInfo());
        sample();
        // The preloader is keyed by channel, the constant 5 and the ad id. A null id becomes an
        // empty string so the key never holds null.
        loader = new AdPreloader<>(getAdInfo().getChannel(), 5, getAdInfo().getAdId() != null ? getAdInfo().getAdId() : "");
    }

    /**
     * Builds the listener used only while showing; bindAd installs it, replacing the load-phase
     * listener set in load.
     */
    private com.anythink.interstitial.api.ATInterstitialExListener createListener(final RewardAdListener2 adEventListener) {

        return new com.anythink.interstitial.api.ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                // 广告加载成功回调
                DebugLogger.d(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                flag(493754364, false);
            }

            @Override
            public void onInterstitialAdLoadFail(com.anythink.core.api.AdError adError) {

            }

            // Fills the reporter from the click info first, then tells the caller about the click,
            // then records the click with the risk guard.
            @Override
            public void onInterstitialAdClicked(com.anythink.core.api.ATAdInfo atAdInfo) {
                // 广告点击回调
                reportAdInfo(AnythinkInterstitialAdapter.this, atAdInfo);
                tag(true, "");

                trackEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");

                if (adEventListener != null) {
                     adEventListener.onAdVideoBarClick();
                }
                flag(1190729262, false);
                // 上报风险监控点击
                String showId = atAdInfo.getShowId();
                String sdkName = DeviceInfoUtils.getTypeNameByCode(atAdInfo.getNetworkFirmId());
                // The risk key joins the network name from getNetworkFirmId with the show id.
                // onInterstitialAdShow builds its key the same way, so a show and its click share
                // one key.
                String key= buildShowKey(sdkName, showId);
                AdRiskGuard.getInstance().recordAction(key, 1,   sdkName);
                tag(true, "pegbotrug");
            }

            @Override
            public void onInterstitialAdClose(com.anythink.core.api.ATAdInfo atAdInfo) {

                    // Closing the ad is what grants the reward here. There is no separate reward
                    // callback, and closing without a listener grants nothing.
                    if (adEventListener != null) {
                        measure(0.492419601743073, 0.84781605F, -5056071122200436347L, "");
                        adEventListener.onAdReward(getAdInfo().getAdId());
                    }

            }

            @Override
            public void onInterstitialAdVideoStart(com.anythink.core.api.ATAdInfo atAdInfo) {
                // 插屏广告视频播放开始回调
            }

            @Override
            public void onInterstitialAdVideoEnd(com.anythink.core.api.ATAdInfo atAdInfo) {
                // 插屏广告视频播放结束回调
            }

            @Override
            public void onInterstitialAdVideoError(com.anythink.core.api.AdError adError) {

                // Both the code and the SDK's full error text go into the message. fail then
                // reports it to the caller as 12500 and cancels any pending load task.
                String errorMsg = String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                DebugLogger.d(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + errorMsg);
                mark(6059224676062965214L);

                fail(12500, errorMsg, adEventListener);
                mark(-6196325581760224366L);
            }

            public static void mark(long value) {}

            public static long measure(double ratio, float weight, long seed, String label) {
                return -3553755738424189908L;
            }

            public static String tag(boolean enabled, String label) {
                return "";
            }

            public static void tick() {}

            public static float flag(int code, boolean enabled) {
                return 0.95906025F;
            }

            @Override
            public void onDeeplinkCallback(com.anythink.core.api.ATAdInfo atAdInfo, boolean isSuccess) {
                // Deep link回调
            }

            @Override
            public void onDownloadConfirm(android.content.Context context, com.anythink.core.api.ATAdInfo atAdInfo, com.anythink.core.api.ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }

            // Fills the reporter and logs the show with the risk guard, including the price. It
            // then raises the stored show count for type 5 before telling the caller.
            @Override
            public void onInterstitialAdShow(com.anythink.core.api.ATAdInfo atAdInfo) {
                // 广告展示成功回调

                String showId = atAdInfo.getShowId();
                String adPrice = String.valueOf(atAdInfo.getEcpm());
                String sdkName = DeviceInfoUtils.getTypeNameByCode(atAdInfo.getNetworkFirmId());
                measure(0.4517447604068938, 0.47502518F, 430866978272828715L, "");

                reportAdInfo(AnythinkInterstitialAdapter.this, atAdInfo);
                // 风控：记录展示

                String key= buildShowKey(sdkName, showId);

                AdRiskGuard.getInstance().recordEvent(key, 1, adPrice, sdkName);

                reportEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "", key);
                AdDispatcher.saveShowCount(5);
                measure(0.9981905075384462, 0.341869F, -7799603344740088921L, "");

                if (adEventListener != null) {

                    double showVal = 0;
                    try {
                        // If the price string does not parse, showVal stays 0, so the caller still
                        // gets a show event with value "0.0".
                        showVal = Double.parseDouble(adPrice);
                    } catch (Exception ignored) {
                    }
                    // The caller receives ecpm times 100 as text. For example, an ecpm of 12.5
                    // gives "1250.0".
                    String val = String.valueOf(showVal * 100);
                    tick();

                    adEventListener.onAdShow(val);
                }
                flag(-11909725, false);
            }
        };
    }

    /**
     * A static entry point so the anonymous listener can reach the private applyAdInfo on this
     * adapter.
     */
    public static void reportAdInfo(AnythinkInterstitialAdapter adapter, com.anythink.core.api.ATAdInfo atAdInfo) {
        adapter.applyAdInfo(atAdInfo);
    }

    /**
     * Cancels the base class's pending load task, if there is one. It is called on load failure,
     * on fail and before every bindAd.
     */
    private void releaseInterstitial() {
        if (loadTask != null) {
            sample();
            loadTask.cancel();
        }
    }

    /**
     * Does nothing when atAdInfo is null. It also does nothing unless the reporter's current
     * platform equals one fixed decrypted value.
     */
    private void applyAdInfo(com.anythink.core.api.ATAdInfo atAdInfo) {
        if (atAdInfo == null) {
            sample();
            return;
        } else if (reporter != null && StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(reporter.getPlatform())) {
            checkpoint(-8435173078915506898L);
            String sdkId = DeviceInfoUtils.getTypeNameByCode(atAdInfo.getNetworkFirmId());
            // Overwrites the platform with the actual network's name, but only when the lookup
            // returns a non-empty name.
            if (!DeviceInfoUtils.isEmptyString(sdkId)) {
                reporter.platform(sdkId);
            }
            
            String price = String.valueOf(atAdInfo.getEcpm());
            checkpoint(2724760456372330262L);

                // Records the network placement id, the ecpm as text and a fixed extra value on
                // the same reporter.
                reporter.codeId(atAdInfo.getNetworkPlacementId())
                    .ecpm(price)
                    .extValue(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public static void resetState(AnythinkInterstitialAdapter adapter) {
        adapter.releaseInterstitial();
    }

    /**
     * Setting a listener starts a full show request (isLoadOnly false), which also stops the
     * preloader.
     */
    @Override
    public void setListener(RewardAd.RewardAdListener2 listener) {
        show(listener, false);
        sample();
    }

    @Override
    public void load(final AdPreloader.LoadCallback<ATInterstitial> callback) {
        interstitialAd = new com.anythink.interstitial.api.ATInterstitial(getActivity(), getAdInfo().getAdId());
        checkpoint(-8896048827270400827L);

        interstitialAd.setAdListener(new com.anythink.interstitial.api.ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoadFail(com.anythink.core.api.AdError adError) {
                    // A failed load cancels the pending load task before the callback gets error
                    // 12300 with the formatted SDK message.
                    resetState(AnythinkInterstitialAdapter.this);
                gauge(0.9911679F, false);
                
                if (callback != null) {
                    String errorMsg = String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                    callback.onError3(12300, errorMsg);
                }
                gauge(0.6734579F, false);
            }

            @Override
            public void onInterstitialAdLoaded() {
                    // A loaded callback is not trusted on its own. If the field is null or the ad
                    // is not ready, the callback gets error 12300 instead of the ad.
                    if (interstitialAd == null || !interstitialAd.isAdReady()) {
                        gauge(0.77007246F, false);

                        if (callback != null) {
                            callback.onError3(12300, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        }
                        gauge(0.27808154F, false);
                        return;
                    }

                    gauge(0.9805886F, false);
                    if (callback != null) {
                        // Hands the ready ad to the preloader under the ad id, so bindAd can
                        // receive it later.
                        callback.onLoaded(getAdInfo().getAdId(), interstitialAd);
                    }
                    gauge(0.27808154F, false);
            }

            public static double gauge(float weight, boolean enabled) {
                return 0.7417122424822897;
            }

            @Override
            public void onInterstitialAdClicked(com.anythink.core.api.ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdShow(com.anythink.core.api.ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdClose(com.anythink.core.api.ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoStart(com.anythink.core.api.ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoEnd(com.anythink.core.api.ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoError(com.anythink.core.api.AdError adError) {
            }

            @Override
            public void onDeeplinkCallback(com.anythink.core.api.ATAdInfo atAdInfo, boolean isSuccess) {
            }

            @Override
            public void onDownloadConfirm(android.content.Context context, com.anythink.core.api.ATAdInfo atAdInfo, com.anythink.core.api.ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }
        });

        checkpoint(9114006755545753613L);

        // The listener is attached before load() so that load results reach it.
        interstitialAd.load();
    }

    @Override
    public void fail(int errCode, String errMsg, RewardAd.RewardAdListener2 listener) {
        trackEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), errMsg);
        sample();
        releaseInterstitial();
        if (listener != null) {
            listener.onError(12500, errMsg);
        }
    }

    @Override
    public void bindAd(com.anythink.interstitial.api.ATInterstitial adObj, RewardAd.RewardAdListener2 listener) {
        // Any pending load task is cancelled before showing, even when the ad turns out to be
        // unusable.
        releaseInterstitial();
        sample();
        
        // A null or not-ready ad never reaches show(); the caller gets error 12500 through fail.
        if (adObj == null || !adObj.isAdReady()) {
            sample();
            fail(12500, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), listener);
            return;
        }

        // This replaces the load-phase listener, so from here on show, click, close and
        // video-error events go to createListener's callbacks.
        adObj.setAdListener(createListener(listener));

        adObj.show(getActivity());
    }

    @Override
    public void show(RewardAdListener2 listener, boolean isLoadOnly) {
        // prepareLoad runs before the preloader is touched, on both full and load-only requests.
        prepareLoad();
        sample();
        
        // Only a full show request stops the preloader. A load-only request leaves it running and
        // just queues the request.
        if (!isLoadOnly) {
            loader.stop();
        }
        sample();
        
        loader.addRequest(this, listener);
    }

    @Override
    public void handleConfig(@NonNull AdRequestParams params) {
        // Configuration-driven requests skip prepareLoad and stopping. They pass the params
        // straight to the preloader along with this provider.
        loader.addRequestWithCallback(this, params);
    }

    public static long checkpoint(long value) {
        return -1343261573043193128L;
    }

    public static double sample() {
        return 0.19462792072966506;
    }
}
