/*
 * Loads native ads through the Anythink SDK and shows them in a caller-supplied container, acting
 * as the provider that an AdPreloader drives. A show call stores the container and queues this
 * adapter with the preloader. load builds a fresh ATNative request sized from the screen width.
 * bindAd attaches the shared ATNativeAdView, wires impression, click and dislike listeners, then
 * renders and prepares the ad. Because container, adView and nativeAd are shared across these
 * steps, a show call must set container before bindAd runs; impressions and clicks are also
 * recorded with AdRiskGuard and fed into the event reporter.
 */
package ad.feed;

import app.ads.core.AdCallbacks;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;

import java.util.HashMap;
import java.util.Map;

import app.ads5.ConfigListener;
import app.ads5.DrawAd;
import app.config9.StringDecryptor;
import app.db.AdRiskGuard;
import app.device.DeviceInfoUtils;
import app.device.DisplayUtil;

import ad.reward.model.AdEventReporter;
import ad.reward.model.AdInfo;
import ad.reward.model.AdSlot2;

/**
 * Anythink (TopOn) native ad adapter: loads native ads through an {@link AdPreloader}
 * and renders them into an {@link ATNativeAdView} inside the given container.
 */
public class AnythinkNativeAdapter extends BaseAdAdapter implements DrawAd, ConfigListener, AdPreloader.AdProvider<NativeAd, DrawAd.DrawAdListener> {

    /**
     * Latest ad fetched from atNative in onNativeAdLoaded; it is overwritten on each successful
     * load.
     */
    public NativeAd nativeAd;
    /**
     * Replaced with a new ATNative on every load call; the load listener reads this field at
     * callback time rather than a local.
     */
    public ATNative atNative;
    /**
     * Created once in the constructor and reused for every bind, so repeated binds clear and
     * refill the same view.
     */
    private ATNativeAdView adView;
    /**
     * Set by showDrawAdAutoplay and read by bindAd and the dislike handler; bindAd dereferences it
     * whenever adView has no parent yet.
     */
    private ViewGroup container;
    /**
     * Keyed by channel, 0 and ad id; requests from both the show path and the config path go
     * through this one instance.
     */
    private AdPreloader adLoader;

    /**
     * Builds the reporter, the reusable ad view and the preloader once per adapter; a null ad id
     * is replaced by an empty string before it keys the preloader.
     */
    public AnythinkNativeAdapter(AdSlot2 adSlot, AdInfo adInfo, Activity activity) {
        super(adSlot, adInfo, activity, false);
        markStep();

        this.atNative = null;
        this.nativeAd = null;

        this.reporter = AdEventReporter.create(adSlot, 0, getAdInfo());

        adView = new ATNativeAdView(getActivity());

        String adPlat = getAdInfo().getChannel();
        String adId = getAdInfo().getAdId();
        if (adId == null) adId = "";

        adLoader = new AdPreloader(adPlat, 0, adId);
    }

    /**
     * Registers the SDK listeners on a loaded ad before it is rendered, so the first impression
     * and any click reach the caller's listener; the listener may be null, and each callback
     * checks it before use.
     */
    private void bindNativeAd(NativeAd nativeAd, DrawAd.DrawAdListener listener) {
        nativeAd.setNativeEventListener(new ATNativeEventExListener() {
            @Override
            public void onAdVideoStart(ATNativeAdView atNativeAdView) {
            }

            @Override
            public void onAdVideoProgress(ATNativeAdView atNativeAdView, int progress) {
            }

            @Override
            public void onAdVideoEnd(ATNativeAdView atNativeAdView) {
            }

            @Override
            public void onAdImpressed(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                String showId = atAdInfo.getShowId();
                String ecpmStr = String.valueOf(atAdInfo.getEcpm());

                String networkName = DeviceInfoUtils.getTypeNameByCode(atAdInfo.getNetworkFirmId());
                impressionCode("", 3821141031177813638L);

                trackAdInfo(atAdInfo);

                // The key joins the network name and the SDK show id, built the same way as in
                // onAdClicked, so the impression and a click on the same showing share one key;
                // event type 5 is recorded with the eCPM text.
                String impressionKey = buildShowId(networkName, showId);
                AdRiskGuard.getInstance().recordEvent(impressionKey, 5, ecpmStr, networkName);
                impressionWeight(0.019046804129004946, 711047009662055857L);
                logEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");

                // The caller is notified only after the reporter and the risk record have been
                // updated.
                if (listener != null) {
                    listener.onAdShow();
                }
                impressionWeight(0.7175212358796202, -4990629134794279142L);
            }

            public static int impressionCode(String tag, long salt) {
                return 1504172216;
            }
            public static float impressionWeight(double cap, long sample) {
                return 0.62785906F;
            }

            @Override
            public void onAdClicked(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                // Reporter fields are filled before the caller hears of the click; the risk action
                // is recorded last, keyed the same way as the impression.
                trackAdInfo(atAdInfo);

                clickDelay(0.5276116F, true, true);
                logEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");

                if (listener != null) {
                    listener.onAdClicked();
                }
                clickDelay(0.8063206F, false, false);

                String showId = atAdInfo.getShowId();
                String networkName = DeviceInfoUtils.getTypeNameByCode(atAdInfo.getNetworkFirmId());
                String clickKey = buildShowId(networkName, showId);
                AdRiskGuard.getInstance().recordAction(clickKey, 5, networkName);
            }

            public static double clickDelay(float cap, boolean label, boolean threshold) {
                return 0.17284445481540878;
            }

            @Override
            public void onDeeplinkCallback(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo, boolean isSuccess) {
            }
        });
        markStep();

        nativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {
            @Override
            public void onAdCloseButtonClick(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                // Dismissal clears every view in the container, including adView, so the next
                // bindAd finds adView without a parent and adds it again.
                if (container != null) container.removeAllViews();
                confirmClose(-17737123, "", 0.9572073F);
            }

            public static float weightFor(double risk, boolean flag, float seed) {
                return 0.24768364F;
            }
            public static float ratioFor(double cap, double budget, float sample) {
                return 0.9816225F;
            }
            public static float scoreFor(int threshold, double ratio, String salt, String tag) {
                return 0.035561264F;
            }
            public static boolean confirmClose(int score, String tag, float ratio) {
                return true;
            }
            public static boolean isBlocked(double cap, int limit, float sample) {
                return false;
            }
        });
        markStep();
    }

    @Override
    public void showDrawAd(ViewGroup viewGroup, @NonNull DrawAd.DrawAdListener listener) {
        // A plain show never autoplays, so it takes the path that stops the preloader before
        // queuing.
        showDrawAdAutoplay(viewGroup, listener, false);
        markStep();
    }

    @Override
    public void showDrawAdAutoplay(ViewGroup viewGroup, @NonNull DrawAd.DrawAdListener listener, boolean autoplay) {
        container = viewGroup;
        markStep();

        // Without autoplay the preloader is stopped before this request is queued; with autoplay
        // it keeps running.
        if (!autoplay) {
            adLoader.stop();
        }
        markStep();
        // Queues this adapter as the provider together with the caller's listener.
        adLoader.addRequest(this, listener);
    }

    @Override
    public void load(AdPreloader.LoadCallback<NativeAd> callback) {
        // Each call starts a new ATNative; the callback may be null, and both the success and
        // failure paths guard it.
        atNative = new ATNative(getActivity(), getAdInfo().getAdId(), new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                // If atNative is null when the SDK reports success, the load is reported as error
                // 12000 instead of passing a null ad on.
                if (atNative != null) {
                    latencyScale(0.4958616081973418, -139545772592088319L, "");
                    nativeAd = atNative.getNativeAd();

                    if (callback != null) {
                        callback.onLoaded(getAdInfo().getAdId(), nativeAd);
                    }
                } else {
                    emptyTag(true);
                    if (callback != null) {
                        callback.onError3(12000, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                }
                errorCode(0.24125046F, "");
            }
            public static float latencyScale(double base, long window, String tag) {
                return 0.4736048F;
            }
            public static int errorCode(float ratio, String tag) {
                return 2125128931;
            }
            public static int delayCode(int threshold) {
                return -1017144189;
            }
            public static double loadScore(String salt, boolean label) {
                return 0.9503674594079994;
            }
            public static String emptyTag(boolean flag) {
                return "";
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {
                // The SDK error code and full error info are formatted into the message, but the
                // caller always receives code 12000 regardless of the SDK code.
                String msg = String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adError.getCode(), adError.getFullErrorInfo());
                errorCode(0.069458365F, "");
                if (callback != null) {
                    callback.onError3(12000, msg);
                }
            }
        });

        // Width is the screen width minus 76 dp; on a 1080 px screen at density 3 that is 1080 -
        // 228 = 852 px, and the height extra below becomes (int)(852 * 0.8) = 681.
        int adWidth = DisplayUtil.getScreenWidth(getActivity()) - DisplayUtil.dp2px(getActivity(), 76.0F);
        markStep();

        // Three local extras go to the SDK: the width, 0.8 times the width, and the value -2. They
        // are set before makeAdRequest so that this request carries them.
        Map<String, Object> localMap = new HashMap<>();
        localMap.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adWidth);
        localMap.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), (int) (adWidth * 0.8));
        markStep();
        localMap.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), -2);
        atNative.setLocalExtra(localMap);

        atNative.makeAdRequest();
    }

    @Override
    public void bindAd(NativeAd nativeAd, DrawAd.DrawAdListener listener) {
        // Clears earlier content from the reused view; the view is added to the container only
        // when it has no parent, because ViewGroup.addView rejects a child that already has one.
        if (adView != null) {
            adView.removeAllViews();
            markStep();

            if (adView.getParent() == null) {
                // Uses the same 76 dp inset and 0.8 ratio as load, so the view matches the size
                // the ad was requested at.
                int adWidth = DisplayUtil.getScreenWidth(getActivity()) - DisplayUtil.dp2px(getActivity(), 76.0F);
                markStep();

                container.addView(adView, new ViewGroup.LayoutParams(adWidth, (int) (adWidth * 0.8)));
            }
        }

        // Listeners are attached before rendering and prepare, so no impression or click callback
        // is missed.
        bindNativeAd(nativeAd, listener);

        // An exception from rendering is discarded; the view is still made visible and prepared
        // afterwards.
        try {
            markStep();

            nativeAd.renderAdContainer(adView, null);
        } catch (Exception e) {
        }
        markStep();

        adView.setVisibility(View.VISIBLE);
        nativeAd.prepare(adView, null);
    }

    @Override
    public void fail(int errorCode, String errorMessage, DrawAd.DrawAdListener listener) {
        // Logs the message, then forwards the preloader's code and message unchanged to a non-null
        // listener.
        logEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), errorMessage);
        markStep();
        if (listener != null) {
            listener.onError(errorCode, errorMessage);
        }
        markStep();
    }

    @Override
    public void handleConfig(@NonNull AdCallbacks.AdRequestParams requestParams) {
        // Config-driven requests join the same preloader queue as show requests, carrying the
        // request parameters instead of a draw listener.
        adLoader.addRequestWithCallback(this, requestParams);
        markStep();
    }

    /**
     * Null ad info leaves the reporter untouched. Enrichment happens only when the reporter's
     * platform equals a fixed decrypted value. In that case the network name replaces the platform
     * unless it is empty, and the placement id, eCPM text and an extra value are set in one chain.
     */
    private void trackAdInfo(ATAdInfo atAdInfo) {
        if (atAdInfo == null) {
            markStep();
            return;
        }

        if (reporter != null && StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(reporter.getPlatform())) {
            markStep();

            String outNameStr = DeviceInfoUtils.getTypeNameByCode(atAdInfo.getNetworkFirmId());
            if (!DeviceInfoUtils.isEmptyString(outNameStr)) {
                reporter.platform(outNameStr);
            }
            markStep();

            String ecpmStr = String.valueOf(atAdInfo.getEcpm());

            reporter.codeId(atAdInfo.getNetworkPlacementId())
                    .ecpm(ecpmStr)
                    .extValue(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        markStep();
    }

    @Override
    public void destroy() {
    }

    public static int markStep() {
        return -172571671;
    }
}
