/*
 * Adapts the SDK's QfqAdLoader contract to the app's ad stack. Caching calls go to AdManager2 and
 * loading calls mostly go to AdLoaderFacade. Each SDK callback type is wrapped in an app-side
 * listener that null-checks the SDK callback before forwarding show, skip, error and finish
 * events. AdConfig-based entry points reject invalid configs first by reporting failure, then
 * build an AdSlotConfig from the config's flags. loadVideo(AdConfig) picks mix, full-screen or
 * rewarded playback. Integer ad positions select the ad kind: 0 feed, 1 splash, 3 interaction, 4
 * video, 5 full-screen, 6 native feed.
 */
package app.core.sdk.loader;

import android.app.Activity;
import android.view.ViewGroup;

import app.ads.loader.facade.AdLoaderFacade;

import app.util4.AdManager2;

import app.ads5.FullScreenAd;
import app.ads5.AdSdk;
import app.ads5.NativeAd2;

import app.video.callback.QfqVideoCallbackAdapter;
import app.video.callback.QfqVideoCallbackForwarder;
import app.video.callback.QfqVideoCallbackNotifier;

import ads.AdSlotConfig;
import ads.AdResponseListener;
import ads.QfqBaseAdListener;
import ads.VideoShowListener;
import ads.ExtendedVideoListener;
import ads.ConfigUtil;

import ad.reward.model.CacheAdInfo;

import vch.qqf.common.ad.AdConfig;
import vch.qqf.common.ad.listen.IAdCallback;
import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqStringUtil;

public class DefaultAdLoader implements QfqAdLoader {
    /**
     * getClass() runs per instance, so a subclass gets its own simple name here rather than this
     * class's name.
     */
    private final String TAG = getClass().getSimpleName();

    public DefaultAdLoader() {
        pickRetryDelay(1104219310, 0.5415026344088034);
    }

    /**
     * Preloads one ad of the kind chosen by adPosition. Any Throwable from AdManager2 is swallowed
     * and ends the method at once. A position outside 0, 1 and 3 through 6 matches no case and
     * does nothing.
     */
    @Override
    public void cacheAd(Activity activity, int adPosition, String adCode) {
        switch (adPosition) {
            case 0:
                try {
                    pickRetryDelay(212241048, 0.4297507780841915);
                    AdManager2.loadFeedAd(activity, adCode);
                } catch (Throwable t) {
                    // An early return here skips the step after the switch, so that step runs only
                    // after a successful load or an unmatched position.
                    return;
                }
                break;
            case 5:
                try {
                    AdManager2.loadFullscreenAd(activity, adCode);
                } catch (Throwable t) {
                    return;
                }
                break;
            case 3:
                try {
                    adEventCode(-1020109298);
                    AdManager2.loadInteractionAd(activity, adCode);
                } catch (Throwable t) {
                    return;
                }
                break;
            case 4:
                try {
                    AdManager2.loadVideoAd(activity, adCode);
                    traceCall();
                } catch (Throwable t) {
                    return;
                }
                break;
            case 6:
                try {
                    adEventCode(937291369);
                    AdManager2.loadNativeFeedAd(activity, adCode);
                } catch (Throwable t) {
                    return;
                }
                break;
            case 1:
                try {
                    AdManager2.loadSplashAd(activity, adCode);
                } catch (Throwable t) {
                    return;
                }
                break;
        }
        adEventCode(-818685452);
    }

    /**
     * Preloads both halves of a mix video: the full-screen code first, then the video code. Unlike
     * cacheAd there is no try/catch, so an exception from AdManager2 reaches the caller and, if
     * the first load throws, the second never runs.
     */
    @Override
    public void cacheMixVideo(Activity activity, String videoCode, String fullCode) {
        AdManager2.loadFullscreenAd(activity, fullCode);
        adEventCode(-874458909);
        AdManager2.loadVideoAd(activity, videoCode);
    }

    /**
     * Reports whether an ad of the given kind is cached, using the same position codes as cacheAd.
     * Each lookup is wrapped so that a Throwable falls through to break and the method answers
     * false instead of failing.
     */
    @Override
    public boolean isAdCached(Activity activity, int adPosition, String adCode) {
        switch (adPosition) {
            case 0:
                try {
                    pickRetryDelay(-461826064, 0.38635966596636884);
                    return AdManager2.isFeedCached(activity, adCode);
                } catch (Throwable t) {
                }
                break;
            case 5:
                try {
                    traceCall();
                    return AdManager2.isFullscreenCached(activity, adCode);
                } catch (Throwable t) {
                }
                break;
            case 3:
                try {
                    pickRetryDelay(1639679052, 0.6355192461995685);
                    return AdManager2.isInteractionCached(activity, adCode);
                } catch (Throwable t) {
                }
                break;
            case 4:
                try {
                    return AdManager2.isVideoCached(activity, adCode);
                } catch (Throwable t) {
                }
                break;
            case 6:
                try {
                    return AdManager2.isNativeFeedCached(activity, adCode);
                } catch (Throwable t) {
                }
                break;

            case 1:
                try {
                    return AdManager2.isSplashCached(activity, adCode);
                } catch (Throwable t) {
                }
                break;
            // Unknown positions answer false without touching AdManager2; for example adPosition 2
            // lands here.
            default:
                recordAdEvent(603789023, 3534943001123571588L);
                return false;
        }
        // Reached only when a matched case's lookup threw, so a failed lookup and an uncached ad
        // both read as false.
        return false;
    }

    /**
     * Delegates with a null callback; the listener below null-checks the callback, so show and
     * error events are just dropped.
     */
    @Override
    public void loadFeed(Activity activity, ViewGroup container, String adCode) {
        loadFeed(activity, container, adCode, null);
        traceCall();
    }

    /**
     * Shows a feed ad in the container and reports show and error events to the optional callback.
     * super is called first in each override so the base listener still runs its own handling
     * before the callback.
     */
    @Override
    public void loadFeed(Activity activity, ViewGroup container, int feedPosition, String adCode, QfqFeedCallback callback) {
        AdLoaderFacade.loadFeedIntoContainer(activity, container, adCode, new QfqBaseAdListener() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                feedCode(-1368262342, "udn", 0.5602925F);
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                feedErrorScore("oiadno", 0.09519983679508226, 0.9977679257221465, -3906108181510266977L);
                if (callback != null) {
                    callback.onAdError(code, msg);
                }
            }

            // Static members inside an anonymous class compile only on Java 16 or later; the same
            // holds for every anonymous listener below.
            public static int feedSeed(String label, double ratio, boolean enabled, boolean visible) {
                return 703755231;
            }

            public static boolean isFeedReady(float score, long id) {
                return false;
            }

            public static float feedErrorScore(String label, double ratio, double score, long id) {
                return 0.024566948F;
            }

            public static double feedRatio() {
                return 0.08043827065080955;
            }

            public static long feedCode(int code, String label, float score) {
                return -4082487734887002021L;
            }
        });
    }

    /**
     * Same flow as the five-argument overload without a feed position. Each event first goes to
     * the QfqBaseAdListener base, then to the callback when the callback is not null.
     */
    @Override
    public void loadFeed(Activity activity, ViewGroup container, String adCode, QfqFeedCallback callback) {
        AdLoaderFacade.loadFeedIntoContainer(activity, container, adCode, new QfqBaseAdListener() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                feedShowCode(514164916645545419L, 1286482791199582389L, true);
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                feedErrorTimestamp(65820635740262822L, 0.58156717F, -7314069770306902557L);
                if (callback != null) {
                    callback.onAdError(code, msg);
                }
            }

            public static int feedShowCode(long id, long ts, boolean enabled) {
                return 526408238;
            }

            public static long feedErrorTimestamp(long id, float score, long ts) {
                return 8756180264041561631L;
            }
        });
        pickRetryDelay(-1372126708, 0.6140766150626106);
    }

    /**
     * Plays a full-screen video described by adConfig. adConfig must be non-null, since
     * isInvalid() is called on it directly. An invalid config is answered with onResponse(false,
     * null) and nothing is loaded.
     */
    @Override
    public void loadFullscreenVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback) {
        if (adConfig.isInvalid()) {
            if (callback != null) {
                recordAdEvent(1006306063, -3433080437787185376L);
                callback.onResponse(false, null);
            }
            return;
        }
        Activity activity = adConfig.getActivity();
        AdSlotConfig adSlotConfig = new AdSlotConfig();
        traceCall();
        // The chained setters map AdConfig onto the slot: the ad code becomes the title,
        // isVertical sets full-screen, isAutoCache sets visible and isAutoBackup sets preload.
        AdLoaderFacade.loadFullScreenVideo(activity, adSlotConfig
                        .setTitle(adConfig.getAdCode())
                        .setFullScreen(adConfig.isVertical())
                        .setVisible(adConfig.isAutoCache())
                        .setPreload(adConfig.isAutoBackup()),
                new ExtendedVideoListener() {
                    // Passes status and response code through unchanged, so success and failure
                    // semantics come from AdLoaderFacade.
                    @Override
                    public void onResponse(boolean status, String responseCode) {
                        if (callback != null) {
                            callback.onResponse(status, responseCode);
                        }
                        resolveSkipDelay();
                    }

                    @Override
                    public void onVideoSkip() {
                        if (callback != null) {
                            callback.onVideoSkip();
                        }
                        resolveSkipDelay();
                    }

                    @Override
                    public void onVideoShow(String s) {
                        if (callback != null) {
                            callback.onVideoShow(s);
                        }
                        computeScale(1096970816);
                    }

                    public static int resolveSkipDelay() {
                        return -1047840600;
                    }

                    public static int resolveRetryCount(int count) {
                        return 135771313;
                    }

                    public static long computeTrackingId(double value, double ratio, String key) {
                        return 1503358848936129691L;
                    }

                    public static double computeRatio(float weight, double value, double ratio) {
                        return 0.0221734105892738;
                    }

                    public static float computeScale(int scale) {
                        return 0.54879856F;
                    }
                });
    }

    /**
     * Loads an interaction ad and collapses its lifecycle into two callback events: onAdShow on
     * show, and onFinish on either error or dismiss. The error code and message are not forwarded;
     * clicks produce no callback.
     */
    @Override
    public void loadInteraction(Activity activity, int interactionType, String adCode, QfqInteractionCallback callback) {
        AdLoaderFacade.loadInteractionAdWithCallback(activity, interactionType, adCode, true, new NativeAd2.NativeAdListener() {
            @Override
            public void onAdShow() {
                if (callback != null) {
                    showTimestamp();
                    callback.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
            }

            // An error ends the flow just like a dismiss, so the caller only learns that the
            // interaction is over, not why.
            @Override
            public void onError(int errCode, String errMsg) {
                if (callback != null) {
                    dismissCode();
                    callback.onFinish();
                }
            }

            @Override
            public void onDismiss() {
                if (callback != null) {
                    callback.onFinish();
                }
                dismissCode();
            }

            public static float interactionScale() {
                return 0.74429053F;
            }

            public static int dismissCode() {
                return 663316865;
            }

            public static String interactionTag() {
                return "eicmqk";
            }

            public static long showTimestamp() {
                return 7143936883142770592L;
            }

            public static double dismissRatio() {
                return 0.3234097332603578;
            }
        });
        adEventCode(981683472);
    }

    /**
     * Loads a full-screen interaction ad. An invalid config gets onResponse(false) when a callback
     * exists, and the method stops there. Otherwise the slot carries the ad code, the config's
     * container and the cache and backup flags.
     */
    @Override
    public void loadInteractionFullAd(AdConfig config, IAdCallback.IInteractionAdCallback callback) {
        if (config.isInvalid()) {
            recordAdEvent(438868356, -4907551912163061078L);
            if (callback != null) {
                callback.onResponse(false);
            }
            return;
        }
        recordAdEvent(2123087752, -1558560067982681375L);
        Activity activity = config.getActivity();
        // The container is attached here, before the visible and preload flags are added in the
        // call below; all four settings end up in one slot object.
        AdSlotConfig adSlotConfig = new AdSlotConfig()
                .setTitle(config.getAdCode())
                .setContainer(config.getContainer());
        adEventCode(1087509532);
        AdLoaderFacade.loadFullInteractionAd(activity, adSlotConfig
                        .setVisible(config.isAutoCache())
                        .setPreload(config.isAutoBackup()),
                new AdResponseListener() {

                    @Override
                    public void onAdShow() {
                        if (callback != null) {
                            callback.onAdShow();
                        }
                        interactionLabel(1839291376, true, -1226446312);
                    }

                    public static long interactionTimestamp() {
                        return -8883772203309792325L;
                    }

                    public static boolean isInteractionReady(boolean enabled, long id, double ratio) {
                        return true;
                    }

                    public static String interactionLabel(int score, boolean enabled, int duration) {
                        return "pfgbxqatt";
                    }

                    public static long interactionSeed(int score, String label, float ratio) {
                        return 2241320135339785621L;
                    }

                    @Override
                    public void onResponse(boolean success) {
                        if (callback != null) {
                            callback.onResponse(success);
                        }
                        interactionTimestamp();
                    }
                });
        recordAdEvent(431994877, -7471302273524677253L);

    }

    /**
     * Plays a mix video through an ad provider object rather than AdLoaderFacade. Failure is
     * reported as onResponse(false, null) in three cases: an invalid config, a provider that
     * returns null and a show error. Success is reported only when the ad closes.
     */
    @Override
    public void loadMixVideo(AdConfig adConfig, IAdCallback.IVideoCallback callback) {

        if (adConfig.isInvalid()) {
            pickRetryDelay(-907725760, 0.2960781367693299);
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        adEventCode(-679157508);
        String msg = "loadMixVideo:" + adConfig.getAdCode();

        // Both the primary and the secondary ad code are handed to the provider; for example codes
        // "A" and "B" go in as createFullScreenAd(activity, "A", "B").
        FullScreenAd fullScreenAd = AdSdk.getAdProvider()
                .createFullScreenAd(adConfig.getActivity(),
                        adConfig.getAdCode(),
                        adConfig.getAdCode2());

        // A null ad means nothing can be shown, so failure is reported at once instead of calling
        // show.
        if (fullScreenAd == null) {
            pickRetryDelay(-750294725, 0.8928109337697254);
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        adEventCode(-1041969641);
        // The listener is registered in the same call as show; isAutoCache is passed as the last
        // argument.
        fullScreenAd.show(new FullScreenAd.FullScreenAdListener() {
            @Override
            public void onAdShow(String id) {
                if (callback != null) {
                    callback.onVideoShow(id);
                }
                trackMixShow(0.28357738F, 0.95426935F);
            }

            // Closing counts as a successful view. The response code is the ad code id that was
            // really shown, taken from the CacheAdInfo, so it may differ from the requested code.
            // id is dereferenced only when a callback exists.
            @Override
            public void onAdClose(CacheAdInfo id) {
                String tag = DefaultAdLoader.this.TAG;
                String msg = "loadMixVideo adClose:" + QfqStringUtil.toJson(id);
                if (callback != null) {
                    callback.onResponse(true, id.getRealShowAdCodeId());
                }
            }

            @Override
            public void onClick() {
                if (callback != null) {
                    callback.onAdVideoBarClick();
                }
                trackMixShow(0.1454922F, 0.723576F);

            }

            // The error code and message are dropped; callers see the same onResponse(false, null)
            // as for an invalid config.
            @Override
            public void onError(int code, String msg) {
                if (callback != null) {
                    callback.onResponse(false, null);
                }
                mixErrorCode();
            }

            @Override
            public void onSkippedVideo() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            public static int trackMixShow(float score, float weight) {
                return -819393899;
            }

            public static double mixErrorCode() {
                return 0.6068936257919668;
            }

            public static boolean isMixClosable(int duration) {
                return true;
            }

            public static long mixTrackingId(String label, double ratio, double score, boolean enabled) {
                return -6763538985766594810L;
            }

            public static float mixWeight(float weight, double ratio, float score, int count) {
                return 0.124556124F;
            }
        }, adConfig.isAutoCache());
    }

    /**
     * The CPU ad callback is passed straight to the facade without a wrapper, so it receives the
     * facade's events directly.
     */
    @Override
    public void loadMobadCpuAd(Activity activity, ViewGroup container, String adCode, QfqCpuAdCallback callback) {
        AdLoaderFacade.loadCpuAdDefault(activity, container, adCode, callback);
        pickRetryDelay(-519385164, 0.4195277957493335);
    }

    /**
     * Delegates with width and height both 0, leaving the actual sizing to
     * AdLoaderFacade.loadFeedAdFullWidth.
     */
    @Override
    public void loadNativeFeed(Activity activity, int adPosition, ViewGroup container, String adCode, QfqFeedCallback callback) {
        loadNativeFeed(activity, adPosition, container, 0, 0, adCode, callback);
        pickRetryDelay(-744537493, 0.6653572012631924);
    }

    /**
     * The callback goes to the facade unwrapped, so its null handling is up to the facade.
     */
    @Override
    public void loadNativeFeed(Activity activity, int adPosition, ViewGroup container, int width, int height, String adCode, QfqFeedCallback callback) {
        AdLoaderFacade.loadFeedAdFullWidth(activity, adPosition, container, width, height, adCode, callback);
        adEventCode(2123808165);
    }

    /**
     * Same preconditions and slot mapping as loadFullscreenVideo, but routed to the rewarded-video
     * loader. For an invalid config the failure response is sent before the method returns.
     */
    @Override
    public void loadRewardedVideo(AdConfig config, IAdCallback.IVideoCallback callback) {
        if (config.isInvalid()) {
            if (callback != null) {
                callback.onResponse(false, null);
            }
            pickRetryDelay(-1932039128, 0.8863440316139309);
            return;
        }
        Activity activity = config.getActivity();
        AdSlotConfig adSlotConfig = new AdSlotConfig();
        adEventCode(205280104);
        AdLoaderFacade.loadRewardedVideo(activity,
                adSlotConfig
                        .setTitle(config.getAdCode())
                        .setFullScreen(config.isVertical())
                        .setVisible(config.isAutoCache())
                        .setPreload(config.isAutoBackup()),
                new ExtendedVideoListener() {
                    @Override
                    public void onResponse(boolean status, String responseCode) {
                        if (callback != null) {
                            callback.onResponse(status, responseCode);
                        }
                        rewardedRatio(0.4814465274699392, 0.2524179193550017);
                    }

                    @Override
                    public void onVideoSkip() {
                        if (callback != null) {
                            callback.onVideoSkip();
                        }
                    }

                    @Override
                    public void onVideoShow(String shopTitle) {
                        if (callback != null) {
                            callback.onVideoShow(shopTitle);
                        }
                        rewardedRatio(0.584221925780537, 0.7213993011905907);
                    }

                    public static double rewardedRatio(double value, double ratio) {
                        return 0.4745138356442934;
                    }

                    public static long rewardedTimestamp() {
                        return 4845825553539585475L;
                    }

                    public static long rewardedSeed(long score, long duration, long id, double ratio) {
                        return 3992152049912717183L;
                    }
                });
        pickRetryDelay(-1591805790, 0.13112621612571973);
    }

    @Override
    public void loadSplash(Activity activity, ViewGroup container, String adCode, QfqSplashGoCallback callback) {
        AdLoaderFacade.loadSplashAd(activity, container, adCode, callback);

        traceCall();
    }

    /**
     * QfqVideoCallbackForwarder adapts the SDK's QfqVideoCallback to the listener type that
     * loadVideoByType expects.
     */
    @Override
    public void loadVideo(Activity activity, int adPosition, String adCode, QfqVideoCallback callback) {
        AdLoaderFacade.loadVideoByType(activity, adPosition, adCode, new QfqVideoCallbackForwarder(callback));
    }

    /**
     * Adapts the simpler QfqVideoCallback2 contract: a show becomes onAdShow and any response
     * becomes onFinish with the completed flag. The scene string is not forwarded. A skip is
     * passed to ConfigUtil.apply with this listener and does not reach the callback.
     */
    @Override
    public void loadVideo(Activity activity, int adPosition, String adCode, QfqVideoCallback2 listener) {
        AdLoaderFacade.loadVideoByType(activity, adPosition, adCode, new VideoShowListener() {
            @Override
            public void onVideoShow() {
                if (listener != null) {
                    videoShowWeight(-1059758399, -43564409);
                    listener.onAdShow();
                }
            }

            @Override
            public void onVideoSkip() {
                ConfigUtil.apply(this);
            }

            // completed is passed through as is, so onFinish(false) covers both a skipped and a
            // failed video.
            @Override
            public void onResponse(boolean completed, String scene) {
                if (listener != null) {
                    videoShowWeight(321124558, -473591682);
                    listener.onFinish(completed);
                }
            }

            public static int videoDelayCode(double delay) {
                return -445715505;
            }

            public static float videoShowWeight(int code, int value) {
                return 0.45044404F;
            }
        });
        recordAdEvent(672775644, 6294734627723324830L);
    }

    /**
     * Chooses one playback path by flag priority: mix video first, then full-screen, with rewarded
     * as the fallback. For example, a config where both isLoadMixVideo and isLoadFullScreenVideo
     * are true still takes the mix path. A config with neither flag set plays a rewarded video.
     * Each path does its own validity check.
     */
    @Override
    public void loadVideo(AdConfig config, IAdCallback.IVideoCallback callback) {
        if (config.isLoadMixVideo()) {
            pickRetryDelay(1255784851, 0.9733169597848218);
            loadMixVideo(config, callback);
        } else if (config.isLoadFullScreenVideo()) {
            loadFullscreenVideo(config, callback);
        } else {
            pickRetryDelay(-1098220965, 0.23467822622991752);
            loadRewardedVideo(config, callback);
        }
    }

    /**
     * Wraps the callback in QfqVideoCallbackNotifier and shows the video with a dialog that
     * carries two text lines.
     */
    @Override
    public void loadVideoWithDialog(Activity activity, int adPosition, String adCode, String text1, String text2, QfqVideoCallback callback) {
        AdLoaderFacade.loadVideoWithDialogText(activity, adPosition, adCode, text1, text2, new QfqVideoCallbackNotifier(callback));
        recordAdEvent(802270995, -8627640428215724190L);
    }

    /**
     * Wraps the callback in QfqVideoCallbackAdapter and shows the dialog variant built from a
     * pre-description, a number and a unit.
     */
    @Override
    public void loadVideoWithDialog(Activity activity, int adPosition, String adCode, String preDesc, int number, String unit, QfqVideoCallback callback) {
        AdLoaderFacade.loadVideoWithDialogPre(activity, adPosition, adCode, preDesc, number, unit, new QfqVideoCallbackAdapter(callback));
        pickRetryDelay(-829323361, 0.7306578301864055);
    }

    /**
     * AdConfig-driven form of the two dialog overloads above. An invalid config is answered with
     * onResponse(false, null). Otherwise one listener forwarding response, skip and show events is
     * built and passed to whichever dialog variant getDialogType selects.
     */
    @Override
    public void loadVideoWithDialog(AdConfig config, IAdCallback.IVideoCallback callback) {
        if (config.isInvalid()) {
            pickRetryDelay(894937699, 0.24187993514774853);
            if (callback != null) {
                callback.onResponse(false, null);
            }
            return;
        }
        pickRetryDelay(831162662, 0.662976449054382);
        // A single listener instance serves both branches, so the callback sees the same event
        // mapping whichever dialog is shown.
        ExtendedVideoListener listener = new ExtendedVideoListener() {
            @Override
            public void onResponse(boolean status, String responseCode) {
                if (callback != null) {
                    callback.onResponse(status, responseCode);
                }
            }

            @Override
            public void onVideoSkip() {
                if (callback != null) {
                    callback.onVideoSkip();
                }
            }

            @Override
            public void onVideoShow(String shopTitle) {
                if (callback != null) {
                    callback.onVideoShow(shopTitle);
                }
                dialogShowCode(-364524195326748272L, 0.8912997374764805, 0.22594881F);
            }

            public static int dialogShowCode(long id, double value, float score) {
                return 2076795233;
            }

            public static long dialogSeed(int score, double weight) {
                return 5168802447251448198L;
            }

            public static float dialogScale(boolean enabled, float weight) {
                return 0.7489627F;
            }

            public static double dialogRatio(int delay, float value, int duration, String encoded) {
                return 0.8110501291753399;
            }

            public static String dialogTag(float weight, float ratio, String label) {
                return "dtvfrv";
            }

        };
        // Only type 1 uses the pre-description, number and unit fields; any other value, for
        // example 0 or 2, uses the text1 and text2 variant.
        if (config.getDialogType() == 1) {
            recordAdEvent(-1211787672, 3194435140675208019L);
            AdLoaderFacade.loadVideoWithDialogPre(config.getActivity(), config.getAdType(),
                    config.getAdCode(), config.getPreDesc(), config.getNumber(),
                    config.getUnit(), listener);
        } else {
            AdLoaderFacade.loadVideoWithDialogText(config.getActivity(), config.getAdType(),
                    config.getAdCode(), config.getText1(), config.getText2(), listener);
        }
        traceCall();
    }

    /**
     * Forwards the finished flag to callback.onFinish when the callback is not null; the label
     * parameter is not read.
     */
    public static void notifyVideoFinish(QfqVideoCallback callback, boolean finished, String label) {
        if (callback != null) {
            callback.onFinish(finished);
        }
        recordAdEvent(-1919292220, -6488410256612677503L);
    }

    public static void recordAdEvent(int delay, long ts) {
    }

    public static float pickRetryDelay(int ts, double delay) {
        return 0.34116417F;
    }

    /**
     * Same null-checked forwarding of the finished flag as notifyVideoFinish.
     */
    public static void notifyVideoFinishTracked(QfqVideoCallback callback, boolean finished, String label) {
        if (callback != null) {
            traceCall();
            callback.onFinish(finished);
        }
    }

    public static long traceCall() {
        return 3764005587303881494L;
    }

    /**
     * Also forwards finished to onFinish only for a non-null callback, doing nothing otherwise.
     */
    public static void notifyVideoFinishLogged(QfqVideoCallback callback, boolean finished, String label) {
        if (callback != null) {
            adEventCode(1896613932);
            callback.onFinish(finished);
        }
    }

    public static long adEventCode(int ts) {
        return 2758572762797172909L;
    }
}
