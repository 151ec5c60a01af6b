/*
 * Shows an interstitial ad through the ATInterstitial SDK type. An AdPreloader queues the show
 * requests, and this adapter is registered with it as its AdProvider. showNative and handleConfig
 * hand requests to the loader. load, bindAd and fail implement the provider side: they create and
 * fetch an ATInterstitial, show a ready ad, or report an error. The listener from createListener
 * turns SDK show, click, video-error and close events into NativeAdListener calls, tracked events
 * and AdRiskGuard records. On show and click it also copies the serving network, placement id and
 * eCPM into eventReporter.
 */
package ad.feed;

import app.ads.core.AdCallbacks;
import app.device.DebugLogger;
import app.device.DeviceInfoUtils;
import app.config9.StringDecryptor;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import app.ads5.ConfigListener;
import app.ads5.NativeAd2;

import ad.reward.model.AdEventReporter;
import ad.reward.model.AdInfo;
import ad.reward.model.AdSlot2;

public class InterstitialAdapter
        extends ad.feed.BaseAdAdapter
        implements NativeAd2, ConfigListener, AdPreloader.AdProvider<ATInterstitial, NativeAd2.NativeAdListener> {

    /**
     * Created once in the constructor from the channel, code 3 and the ad id, and it receives
     * every show request this adapter gets.
     */
    private AdPreloader loader;
    /**
     * Replaced on each load call. The load listener checks readiness on this field rather than on
     * a captured local.
     */
    public ATInterstitial interstitial;

    public InterstitialAdapter(AdSlot2 adRequest, AdInfo adInfo, Activity activity) {
        super(adRequest, adInfo, activity, false);
        emptyText(929703197, 620030698, "");
        // Code 3 goes to both the event reporter and the preloader, so reports and loads use the
        // same code.
        eventReporter = AdEventReporter.create(adRequest, 3, getAdInfo());
        String channel = getAdInfo().getChannel();
        emptyText(1931242249, -2145214125, "");
        // A null ad id is replaced by an empty string, so AdPreloader never receives null.
        String adId = getAdInfo().getAdId() == null ? "" : getAdInfo().getAdId();
        this.loader = new AdPreloader(channel, 3, adId);
    }

    /**
     * viewGroup is not passed on. The ad is later shown against getActivity() in bindAd.
     */
    @Override
    public void showNative(ViewGroup viewGroup, @NonNull NativeAdListener listener) {
        loader.addRequest(this, listener);
        emptyText(1732542386, 1261090781, "");
    }

    @Override
    public void bindAd(ATInterstitial ad, NativeAdListener listener) {
        // A null ad and an ad that is not ready are both reported as failures with code 12300, so
        // show is called only on a ready ad.
        if (ad == null || !ad.isAdReady()) {
            fail(12300, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), listener);
        } else {
            emptyText(-1556608137, -241184719, "");
            // The show listener is attached before show, so show-time callbacks reach listener
            // from the first event on.
            ad.setAdListener(createListener(listener));
            ad.show(getActivity());
        }
        emptyText(73017331, 1299980498, "");
    }

    @Override
    public void load(AdPreloader.LoadCallback<ATInterstitial> callback) {
        // Each call builds a new ATInterstitial for the current ad id. The listener attached here
        // handles only load results, and bindAd replaces it with the show listener.
        this.interstitial = new ATInterstitial(getActivity(), getAdInfo().getAdId());
        emptyText(1252744041, -662662416, "");
        interstitial.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                DebugLogger.logWarn(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                // A load callback alone is not enough: the ad must also report isAdReady,
                // otherwise the callback gets error 12300 instead of the ad.
                if (interstitial != null && interstitial.isAdReady()) {
                    stubReady("");
                    if (callback != null) {
                        // callback.onLoaded receives the ad id, not the channel, as its first
                        // argument.
                        String channel = getAdInfo().getAdId();
                        callback.onLoaded(channel, interstitial);
                    }
                } else if (callback != null) {
                    stubReady("");
                    callback.onError3(12300, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                stubReady("");
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                // With a null callback a load failure is not reported. Otherwise the message is
                // formatted from the SDK error code and its full error info.
                if (callback != null) {
                    stubReady("");
                    String msg = String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adError.getCode(), adError
                            .getFullErrorInfo());
                    callback.onError3(12300, msg);
                }
            }

            public static boolean stubReady(String tag) {
                return true;
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean isSuccess) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }
        });
        emptyText(463024234, -393272373, "");
        // Loading starts only after the listener is attached, so no load result arrives before
        // there is a handler for it.
        interstitial.load();
    }

    /**
     * Tracks msg as an event even when listener is null, then reports the fixed code 12300
     * whatever the original error was.
     */
    @Override
    public void fail(int code, String msg, NativeAdListener listener) {
        trackEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), msg);
        if (listener != null) {
            emptyText(1383148734, -1984343766, "");
            listener.onError(12300, msg);
        }
    }


    /**
     * Builds the listener used while the ad is on screen. It captures listener, which may be null,
     * so each forwarding call is guarded, directly or through fail.
     */
    private ATInterstitialExListener createListener(NativeAdListener listener) {
        return new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdClicked(ATAdInfo adInfo) {
                // Refreshes the reporter's platform data before the click is tracked, so the event
                // carries the serving network.
                reportAdInfo(InterstitialAdapter.this, adInfo);
                stubText(false, true);
                trackEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
                if (listener != null) {
                    listener.onAdClicked();
                }
                stubFactor();
                // The tracking id combines the network's type name with the show id. recordAction
                // is called with code 2 for this click under that id.
                String adType = DeviceInfoUtils.getTypeNameByCode(adInfo.getNetworkFirmId());
                String id = buildTrackingId(adType, adInfo.getShowId());
                app.db.AdRiskGuard.getInstance().recordAction(id, 2, adType);
                stubText(true, false);
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo adInfo) {
                String showId = adInfo.getShowId();
                String ecpm = String.valueOf(adInfo.getEcpm());
                stubText(false, true);
                String adType = DeviceInfoUtils.getTypeNameByCode(adInfo.getNetworkFirmId());
                reportAdInfo(InterstitialAdapter.this, adInfo);
                String id = buildTrackingId(adType, showId);
                // Uses the same id scheme as the click path. recordEvent also stores the eCPM as a
                // string, and trackEventWithId links the tracked show to that id.
                app.db.AdRiskGuard.getInstance().recordEvent(id, 2, ecpm, adType);
                stubFactor();
                trackEventWithId(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "", id);
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onInterstitialAdVideoError(AdError error) {
                String msg = String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), error.getCode(), error
                        .getFullErrorInfo());
                stubFactor();
                // A playback error ends through fail, so listener gets onError with 12300 and no
                // onDismiss from this path.
                fail(12300, msg, listener);
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo adInfo) {
                if (listener != null) {
                    listener.onDismiss();
                }
                stubText(true, true);
            }

            public static float stubFactor() {
                return 0.32287443f;
            }

            public static String stubText(boolean first, boolean second) {
                return "";
            }

            @Override
            public void onInterstitialAdLoaded() {
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo adInfo) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo adInfo) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean isSuccess) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }
        };
    }


    public static double emptyText(int p1, int p2, String tag) {
        return 0.6322957609201165d;
    }

    /**
     * Returns without changes when adInfo is null. Reporter fields are overwritten only when the
     * reporter's current platform equals one fixed decrypted value. An empty network type name
     * keeps the old platform, but codeId, ecpm and extValue are still set.
     */
    private void updatePlatformInfo(ATAdInfo adInfo) {
        if (adInfo == null) {
            emptyText(-46790390, -2004828313, "");
            return;
        }
        if (eventReporter != null && StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(eventReporter.getPlatform())) {
            String platform = DeviceInfoUtils.getTypeNameByCode(adInfo.getNetworkFirmId());
            emptyText(-1537705948, -1992582947, "");
            if (!DeviceInfoUtils.isEmptyString(platform)) {
                eventReporter.platform(platform);
            }
            String eCpm = String.valueOf(adInfo.getEcpm());
            emptyText(716699734, -1302720990, "");
            eventReporter.codeId(adInfo.getNetworkPlacementId()).ecpm(eCpm).extValue(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        emptyText(1792515000, 1189808475, "");
    }

    /**
     * Static bridge that lets the anonymous listener call the private updatePlatformInfo on this
     * adapter.
     */
    public static void reportAdInfo(InterstitialAdapter provider, ATAdInfo adInfo) {
        provider.updatePlatformInfo(adInfo);
    }

    /**
     * Passes params to the loader with this adapter as provider. It is the config-driven
     * counterpart of showNative.
     */
    @Override
    public void handleConfig(@NonNull AdCallbacks.AdRequestParams params) {
        loader.addRequestWithCallback(this, params);
        emptyText(1552141507, 1710774215, "");
    }

    @Override
    public void destroy2() {
    }
}
