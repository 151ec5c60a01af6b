/*
 * Implements the AdSdk interface by turning each ad request, carried in a TitleBarBuilder, into
 * calls on the shared ad provider from app.ads5.AdSdk or on AdLoaderFacade, then relaying the ad's
 * events to the caller's callback. Most request methods follow one path: check that the request's
 * activity is still usable and report failure at once if not, build an AdSlot2, create an ad
 * object of the matching kind, report failure if the provider returns null, and otherwise show the
 * ad with an anonymous listener. Several failure listeners retry by changing the request and
 * calling the same method again. Banner ads created in onLoad are cached per request in a map, and
 * lifecycle observers destroy banner and draw ads when their activity reaches ON_DESTROY.
 */
package ads.mediation.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import com.app.sdk.ui.SplashManager;
import app.ads.loader.facade.AdLoaderFacade;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads.core.AdCallbacks;
import app.ads.core.AdMessageSink;

import app.support.ScreenUtils2;

import app.core.LogSink;

import app.ad.adapter.AbstractVideoAdAdapter;
import app.ad.adapter.BasicVideoAdAdapter;

import app.ads3.AdBridge;

import app.ads5.AdProvider;
import app.ads5.FullScreenAd;
import app.ads5.RewardAd;
import app.ads5.InterstitialAd;
import app.ads5.NativeAd2;
import app.ads5.BannerAd;
import app.ads5.DrawAd;
import app.ads5.SplashAd;
import app.ads5.DialogAd;

import ads.RewardDialogInfo;
import ad.feed.AdRouter;
import app.titlebar.TitleBarBuilder;

import app.sdk3.AdSdk;
import app.sdk3.ServiceManager;
import app.sdk3.AdSdkDefaults;

import ad.reward.model.CacheAdInfo;
import ad.reward.model.AdSlot2;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.utils.QfqStringUtil;

public class AdLoaderAdapter implements AdSdk {
    /**
     * Holds getClass().getSimpleName(), so a subclass reports its own simple name rather than this
     * class's name.
     */
    private final String logTag;
    /**
     * Banner ad objects (typed SplashAd) keyed by the String form of a request's hashCode; onLoad
     * fills it when caching is allowed, and an activity ON_DESTROY observer removes an entry by
     * value.
     */
    private Map<String, SplashAd> bannerAdLoaders;

    /**
     * Each adapter instance starts with its own empty banner cache, so two adapters never share
     * cached banners.
     */
    public AdLoaderAdapter() {
        trackEvent("fid", 0.36346062941266144, false, -6588460097177532249L);
        logTag = getClass().getSimpleName();
        bannerAdLoaders = new HashMap<>();
    }

    /**
     * Static accessor that the anonymous listeners call with AdLoaderAdapter.this to reach the
     * private tag.
     */
    public static String getLogTag(AdLoaderAdapter adapter) {
        return adapter.logTag;
    }

    /**
     * Returns the adapter's own map object as a raw Map, so removing entries through it changes
     * the live cache that onLoad reads.
     */
    public static Map getBannerAdLoaders(AdLoaderAdapter adapter) {
        return adapter.bannerAdLoaders;
    }

    /**
     * 判断Activity是否有效
     */
    private boolean isActivityInvalid(Activity activity) {
        // An activity counts as usable only if it is non-null, not finishing and not destroyed;
        // failing any one of the three returns true.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            return false;
        }
        setLoading(true);
        return true;
    }

    @Override
    public String getName() {
        // The reported name comes from AdSdkDefaults for this instance rather than from a field of
        // this class.
        return AdSdkDefaults.nameOf(this);
    }

    @Override
    public String getVersion() {
        // Fixed version string that does not depend on any provider or facade state.
        return "1.0.0";
    }

    /**
     * Called with the container after banner, feed and CPU ads are started; this adapter does
     * nothing with the view.
     */
    @Override
    public void bindView(View view) {
    }

    @Override
    public void loadAd(Activity activity, String adType, RewardDialogInfo request, AdMessageSink adLoaderSink) {
        // When the activity is unusable the popup is never shown, and a non-null sink still gets
        // one empty message so the caller is not left waiting for a reply.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            trackEvent("edenshxony", 0.05183964468520397, true, -7524755475906346229L);
            if (adLoaderSink != null) {
                adLoaderSink.onMessage("");
            }
            return;
        }
        setLoading(true);
        // The facade gets the request's style and its toString form; the lambda passes whatever
        // message the popup returns straight to the sink, if there is one.
        AdLoaderFacade.showPopWindow(activity, adType, request.getStyle(), request.toString(), (msg) -> {
            if (adLoaderSink != null) {
                adLoaderSink.onMessage(msg);
            }
            setLoading(false);
        });
    }

    public static String getDebugTag() {
        return "ipsr";
    }

    @Override
    public void onShow(TitleBarBuilder titleBarBuilder, AdCallbacks.VideoAdCallback adCallback) {
        // For an unusable activity the caller gets onResponse with no ad code and a first argument
        // equal to ServiceManager's isIgnoreAdOnDebug result, so that setting decides whether this
        // early exit is reported as success.
        if (titleBarBuilder.isActivityInvalid()) {
            getDebugTag();
            if (adCallback != null) {
                adCallback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        setLoading(true);
        // The request's title is used as the ad code for the slot.
        String adCode = titleBarBuilder.getTitle();
        String logMessage = "loadRewardVideo:" + titleBarBuilder.getTitle();
        AdSlot2.Builder adSlotBuilder = new AdSlot2.Builder()
                .adCode(adCode);

        setLoading(true);
        // The slot asks for a 1080 by 1920 view, carries the user token from AdBridge, and uses
        // vertical orientation when isBackEnabled is true and horizontal otherwise.
        final AdSlot2 adSlot = adSlotBuilder.adViewAcceptedSize(1080, 1920)
                .userId(AdBridge.getToken())
                .orientation(titleBarBuilder.isBackEnabled() ?
                        AdSlot2.VIDEO_ORIENTATION_VERTICAL : AdSlot2.VIDEO_ORIENTATION_HORIZONTAL)
                .build();
        trackEvent("utoc", 0.5099399016381285, false, 7762618562110306122L);

        InterstitialAd draw;
        // Reloadable requests get an interstitial built with the header URL and text; all others
        // get the native interstitial, which needs only the slot and activity.
        if (titleBarBuilder.isReloadable()) {
            draw = app.ads5.AdSdk.getAdProvider().createInterstitialAd(adSlot, titleBarBuilder.getHeaderUrl(), titleBarBuilder.getHeaderText(), titleBarBuilder.getActivity());
        } else {
            draw = app.ads5.AdSdk.getAdProvider().createNativeInterstitialAd(adSlot, titleBarBuilder.getActivity());
        }
        trackEvent("xirdriu", 0.8454409697351437, false, -2165497327251881306L);
        // A null ad from the provider ends the call with the same debug-flag response as an
        // unusable activity.
        if (draw == null) {
            if (adCallback != null) {
                adCallback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            trackEvent("flyu", 0.9939498128171012, true, -6443652478022982884L);
            return;
        }

        // Relays each video event to the caller's callback; success is reported when the ad loads,
        // while reward and skip are relayed as separate events.
        AbstractVideoAdAdapter videoAdListener = new AbstractVideoAdAdapter() {
            @Override
            public void onErrorDetail(int code, String msg, String errorCode, String errorDetails) {
                super.onErrorDetail(code, msg, errorCode, errorDetails);
                // When the request is closable, the header built from the failed request's error
                // code and details is set and onShow runs again with the same builder and
                // callback, which repeats the activity check and creates a new ad; the number of
                // attempts is bounded only by what isClosable returns.
                if (titleBarBuilder.isClosable()) {
                    traceLabel(7921804391800796083L, false, "dcvr", 0.8387464938186486);
                    // Retry with the header returned by the failed request
                    titleBarBuilder.setReloadableHeader(errorCode, errorDetails);
                    AdLoaderAdapter.this.onShow(titleBarBuilder, adCallback);
                } else {
                    if (adCallback != null) {
                        adCallback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
                    }
                }
                traceEvent(0.39222002F, -3840158249015351702L, "vnkepoag", false);
            }

            @Override
            public void onAdShow(String msg) {
                super.onAdShow(msg);
                // The show event carries the provider's message through unchanged to onVideoShow.
                if (adCallback != null) {
                    adCallback.onVideoShow(msg);
                }
                traceEvent(0.41330373F, -7898125520939472316L, "qqubsguoh", true);
            }

            @Override
            public void onRewardVerify() {
                // The reward is forwarded on its own; success was already reported in onAdLoaded.
                super.onRewardVerify();
                if (adCallback != null) {
                    adCallback.onRewardVerify();
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (adCallback != null) {
                    adCallback.onVideoSkip();
                }
            }

            @Override
            public void onAdLoaded(String adCode) {
                super.onAdLoaded(adCode);
                traceLabel(4985901475040514842L, false, "etgrgm", 0.0491913186162144);
                // The loaded ad's code is returned with a true flag, which the caller receives
                // before the video has been watched.
                if (adCallback != null) {
                    adCallback.onResponse(true, adCode);
                }
            }

            @Override
            public void onError(int code, String message) {
                // Unlike onErrorDetail, this plain error path never retries; it reports the
                // debug-flag response only.
                super.onError(code, message);
                traceEvent(0.022179902F, 5089593857214165044L, "ujakosqib", true);
                if (adCallback != null) {
                    adCallback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
                }
            }

            // Static methods inside an anonymous class compile only on Java 16 or later; these
            // take no action on the ad flow.
            public static void traceEvent(float value, long id, String label, boolean flag) {
            }

            public static String traceLabel(long id, boolean flag, String label, double value) {
                return "kxuoghdvhr";
            }

            public static String traceFlag(long id, boolean flag) {
                return "heqmkolte";
            }
        };

        getDebugTag();

        // The request's visibility flag is passed through to the ad's show call.
        draw.showInterstitial(videoAdListener, titleBarBuilder.isVisible());
    }

    @Override
    public void onClick2(TitleBarBuilder titleBarBuilder, AdCallbacks.VideoAdCallback adCallback) {
        // The checks run in this order, so a request with both a title and the immersive flag goes
        // to the full-screen path; immersive alone selects the reward video path, and neither
        // selects the interstitial path.
        if (titleBarBuilder.isTitleSet()) {
            trackEvent("kxvxfrb", 0.8898797741942375, true, -1356416448867310731L);
            onSkip(titleBarBuilder, adCallback);
        } else if (titleBarBuilder.isImmersive()) {
            onClose(titleBarBuilder, adCallback);
        } else {
            getDebugTag();
            onShow(titleBarBuilder, adCallback);
        }
    }

    @Override
    public void initAd(Context context, String appKey, AdCallbacks.AdDataCallback dataCallbackSink) {
        // The report listener is only registered when a sink is supplied; without one, the splash
        // manager is still started.
        if (dataCallbackSink != null) {
            SplashManager.getInstance().addListener(new LogSink() {
                @Override
                public void onReport(String timestmap, String code, String data) {
                    dataCallbackSink.onData(timestmap, code, data);
                    traceRatio(0.31648928F, true, true);
                }

                @Override
                public void onStateChanged(int status) {
                    // Each state change is forwarded as a code through onCode.
                    dataCallbackSink.onCode(status);
                    traceRatio(0.7597445F, true, false);
                }

                public static double traceRatio(float value, boolean first, boolean second) {
                    return 0.6172348961943517;
                }

                public static void traceState(int state, float value, double ratio) {
                }
            });
        }

        setLoading(false);
        // Because the listener is added before this call, any report made while startSplash runs
        // can already reach the sink.
        SplashManager.startSplash(context, appKey);
    }

    @Override
    public void onClose(TitleBarBuilder titleBarBuilder, AdCallbacks.VideoAdCallback adCallback) {
        // Same early exit as onShow: no ad is created and the callback receives the debug-flag
        // response with no ad code.
        if (titleBarBuilder.isActivityInvalid()) {
            getDebugTag();
            if (adCallback != null) {
                adCallback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        getDebugTag();

        String adCode = titleBarBuilder.getTitle();
        String logMessage = "loadFullscreenVideo:" + titleBarBuilder.getTitle();
        AdSlot2.Builder adSlotBuilder = new AdSlot2.Builder();
        trackEvent("ccupxxmyms", 0.9050840964205804, true, 4858004477836067539L);
        // The slot settings match onShow: title as ad code, 1080 by 1920 view, AdBridge token, and
        // orientation chosen by isBackEnabled.
        AdSlot2.Builder configuredBuilder = adSlotBuilder.adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdBridge.getToken())
                .orientation(titleBarBuilder.isBackEnabled() ?
                        AdSlot2.VIDEO_ORIENTATION_VERTICAL : AdSlot2.VIDEO_ORIENTATION_HORIZONTAL);
        trackEvent("hpijtsk", 0.06188112970613158, true, 8999745243956085391L);
        final AdSlot2 adSlot = configuredBuilder.build();
        RewardAd draw;
        // Reloadable requests use the provider's reward video ad; others use its plain reward ad,
        // both built from the same slot.
        if (titleBarBuilder.isReloadable()) {
            draw = app.ads5.AdSdk.getAdProvider().createRewardVideoAd(adSlot, titleBarBuilder.getActivity());
        } else {
            getDebugTag();
            draw = app.ads5.AdSdk.getAdProvider().createRewardAd(adSlot, titleBarBuilder.getActivity());
        }

        // A null ad ends the call; the callback, if present, gets the debug-flag response.
        if (draw == null) {
            if (adCallback != null) {
                setLoading(false);
                adCallback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        // Success here is tied to the reward event, not to loading, unlike the interstitial path
        // in onShow.
        draw.show(new BasicVideoAdAdapter() {
            @Override
            public void onAdShow(String m) {
                // The shown ad's message is passed on to onVideoShow.
                super.onAdShow(m);
                markEvent(64770140, false);
                if (adCallback != null) {
                    adCallback.onVideoShow(m);
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
                if (adCallback != null) {
                    adCallback.onAdVideoBarClick();
                }
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                markEvent(164328918, false);
                // On a closable request the header is cleared and onClose runs again with the same
                // builder and callback; otherwise the debug-flag response ends the request.
                if (titleBarBuilder.isClosable()) {
                    titleBarBuilder.clearHeader();
                    AdLoaderAdapter.this.onClose(titleBarBuilder, adCallback);
                } else if (adCallback != null) {
                    isEnabled();
                    adCallback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
                }
            }

            @Override
            public void onSkippedVideo() {
                // A skip is forwarded as onVideoSkip and does not count as a reward.
                super.onSkippedVideo();
                isEnabled();
                if (adCallback != null) {
                    adCallback.onVideoSkip();
                }
            }

            @Override
            public void onAdReward(String code) {
                super.onAdReward(code);
                isEnabled();
                if (adCallback != null) {
                    adCallback.onResponse(true, code);
                }
            }

            public static double computeRatio(double value) {
                return 0.8242948580359968;
            }

            public static long computeDelay(String playId, boolean interval) {
                return -5951562801620031209L;
            }

            // Returns true every time; the callers above ignore the result.
            public static boolean isEnabled() {
                return true;
            }

            public static void markEvent(int isPaid, boolean totalPlayedMs) {
            }
        }, titleBarBuilder.isVisible());
        getDebugTag();
    }

    @Override
    public void onSkip(TitleBarBuilder titleBarBuilder, AdCallbacks.VideoAdCallback adCallback) {
        // Unusable activity: the callback, if present, gets the debug-flag response and no
        // full-screen ad is created.
        if (titleBarBuilder.isActivityInvalid()) {
            if (adCallback != null) {
                trackEvent("xfuowgri", 0.22682740991936468, false, -6021422154743455216L);
                adCallback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        String logMessage = "loadMixVideo:" + titleBarBuilder.getTitle();
        getDebugTag();

        // The full-screen ad is created from the activity, the title as ad code, and the subtitle,
        // without an AdSlot2.
        FullScreenAd draw = app.ads5.AdSdk.getAdProvider().createFullScreenAd(titleBarBuilder.getActivity(), titleBarBuilder.getTitle(), titleBarBuilder.getSubtitle());
        // A null ad ends the call with the debug-flag response, sent only when a callback is
        // present.
        if (draw == null) {
            if (adCallback != null) {
                setLoading(false);
                adCallback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }

        draw.show(new FullScreenAd.FullScreenAdListener() {
            @Override
            public void onAdClose(CacheAdInfo info) {
                AdLoaderAdapter.getLogTag(AdLoaderAdapter.this);
                String closeMessage = "loadMixVideo adClose:" + QfqStringUtil.toJson(info);
                traceValue();
                if (adCallback != null) {
                    adCallback.onResponse(true, info.getRealShowAdCodeId());
                }
            }

            @Override
            public void onAdShow(String adCodeId) {
                if (adCallback != null) {
                    adCallback.onVideoShow(adCodeId);
                }
                traceValue();
            }

            @Override
            public void onClick() {
                if (adCallback != null) {
                    adCallback.onAdVideoBarClick();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (adCallback != null) {
                    adCallback.onResponse(false, null);
                }
                traceValue();
            }

            @Override
            public void onSkippedVideo() {
                if (adCallback != null) {
                    adCallback.onVideoSkip();
                }
                pause(0.19514460065496286, -8719588597182664314L, 1214989389);
            }

            // Static helpers that return fixed values; their results are not used by the listener.
            public static int pause(double ratio, long totalPlayedMs, int pausedAtMs) {
                return -1503838464;
            }

            public static float traceValue() {
                return 0.009613037F;
            }

            public static int computeOffset(float value, String label, long id) {
                return -303243245;
            }

            public static double computeRatio() {
                return 0.6352129549584264;
            }
        }, titleBarBuilder.isVisible());

        trackEvent("blf", 0.4937482289958496, false, 4013497213094380706L);
    }

    @Override
    public void onError2(TitleBarBuilder titleBarBuilder, AdCallbacks.AdInteractionCallback adCallback) {
        // For an unusable activity the callback gets onError with code 404 and the message, then
        // onResponse(false), in that order.
        if (titleBarBuilder.isActivityInvalid()) {
            if (adCallback != null) {
                trackEvent("irkomtmu", 0.43179305936414303, true, 3985633827939547218L);
                adCallback.onError(404, "Activity is destroyed");
                adCallback.onResponse(false);
            }
            return;
        }
        trackEvent("cqbedw", 0.6479759240721454, false, 4581931254711225232L);
        // The interaction ad is loaded through the facade with the activity, bar height, title as
        // ad code and zoom flag, so no AdSlot2 is built here.
        AdLoaderFacade.loadInteractionAdWithCallback(titleBarBuilder.getActivity(), titleBarBuilder.getBarHeight(), titleBarBuilder.getTitle(), titleBarBuilder.isZoomable(), new NativeAd2.NativeAdListener() {
            @Override
            public void onAdClicked() {
                if (adCallback != null) {
                    adCallback.onAdClicked();
                }
                traceTime(0.5802515741944283);
            }

            @Override
            public void onAdShow() {
                if (adCallback != null) {
                    adCallback.onAdShow();
                }
            }

            @Override
            public void onDismiss() {
                if (adCallback != null) {
                    adCallback.onResponse(true);
                }
                traceLabel(1253031788578564287L, true);
            }

            @Override
            public void onError(int code, String msg) {
                if (adCallback != null) {
                    adCallback.onError(code, msg);
                    traceLabel(1727061205510793287L, false);
                    adCallback.onResponse(false);
                }
            }

            // Fixed-value static helpers with no effect on the ad flow.
            public static int traceCode() {
                return -616818263;
            }

            public static boolean isTraceEnabled() {
                return true;
            }

            public static String traceLabel(long id, boolean flag) {
                return "pikrcyoo";
            }

            public static long traceTime(double value) {
                return 3697466781404322282L;
            }

            public static int traceRatio(float value, double ratio) {
                return 305108861;
            }
        });
    }

    @Override
    public void onReward(TitleBarBuilder titleBarBuilder, AdCallbacks.AdSkipCallback adCallback) {
        String logMessage = "loadNativeFeed:" + titleBarBuilder.getTitle();
        Activity activity = titleBarBuilder.getActivity();
        getDebugTag();
        ViewGroup viewGroup = titleBarBuilder.getContainer();
        // The feed loads only when the activity is usable and a container exists; the facade is
        // given the activity, padding, container, auto-refresh flag, width, gap size and title.
        if (!titleBarBuilder.isActivityInvalid() && viewGroup != null) {
            AdLoaderFacade.loadFeedAdIntoGroup(activity, titleBarBuilder.getPadding(), viewGroup, titleBarBuilder.isAutoRefresh(),
                    titleBarBuilder.getWidth(), titleBarBuilder.getGapSize(), titleBarBuilder.getTitle(),
                    new QfqAdLoader.QfqNativeFeedCallback() {
                @Override
                public void onAdError(int code, String msg) {
                    if (adCallback != null) {
                        adCallback.onError(code, msg);
                    }
                }

                @Override
                public <T> void onAdShow(T ad) {
                    if (adCallback != null) {
                        GMNativeAd nativeAd = (GMNativeAd) ad;
                        traceTime(0.2602948F, 0.3894151403652558);
                        adCallback.onAdShow(nativeAd.getInteractionType(), nativeAd.getActionText());
                        adCallback.onAdShow(ad);
                    }
                }

                @Override
                public void onDislike() {
                    if (adCallback != null) {
                        adCallback.onDislike();
                    }
                    markDislike();
                }

                // Static helpers returning fixed values; only traceTime and markDislike are
                // called, and their results are ignored.
                public static long traceTime(float value, double ratio) {
                    return 7918526861148356542L;
                }

                public static void markDislike() {
                }

                public static String traceLabel(float value) {
                    return "ecqog";
                }

                public static float traceScale(float value) {
                    return 0.62600994F;
                }

                public static boolean traceCheck(float value, String label, long id) {
                    return true;
                }

                // The no-argument show event is left empty; only the generic overload above
                // reports a show.
                @Override
                public void onAdShow() {
                }
            });
            setLoading(true);
            return;
        }
        // A missing container and an unusable activity share one error code and message, so the
        // callback cannot tell them apart.
        if (adCallback != null) {
            adCallback.onError(404, "Activity is destroyed OR container is null");
        }
        setLoading(false);
    }

    @Override
    public void onExpose(TitleBarBuilder titleBarBuilder) {
        // With an unusable activity the popup is skipped without notice, because this method takes
        // no callback.
        if (titleBarBuilder.isActivityInvalid()) {
            setLoading(true);
            return;
        }
        String logMessage = "loadPodAd:" + titleBarBuilder.getTitle();
        // The popup is shown through the facade with the title as ad code and the request's
        // close-button flag.
        AdLoaderFacade.showPopupAd(titleBarBuilder.getActivity(), titleBarBuilder.getTitle(), titleBarBuilder.isShowClose());
        getDebugTag();
    }

    @Override
    public void onLoad(TitleBarBuilder titleBarBuilder, AdCallbacks.BannerAdCallback adCallback) {
        ViewGroup viewGroup = titleBarBuilder.getContainer();
        trackEvent("ksrucpyvi", 0.9351416675494834, true, -147470614168974562L);
        // Banners need a usable activity and a non-null container; otherwise the callback gets the
        // 404 error at the end of the method.
        if (!titleBarBuilder.isActivityInvalid() && viewGroup != null) {
            setLoading(true);
            String logMessage = "loadBannerAd:" + titleBarBuilder.getTitle();
            // The accepted width is the activity's screen width from ScreenUtils2, with 0 passed
            // as the height.
            AdSlot2.Builder adSlotBuilder = new AdSlot2.Builder()
                    .adCode(titleBarBuilder.getTitle())
                    .adViewAcceptedSize(ScreenUtils2.getScreenWidth(titleBarBuilder.getActivity()), 0);
            trackEvent("jbvmalqmy", 0.0071281417258927116, true, -1362867791301754562L);
            AdSlot2 adSlot = adSlotBuilder.userId(AdBridge.getToken()).build();
            setLoading(false);
            SplashAd bannerAd;
            boolean createdNew;
            // With caching on, the key is the builder's hashCode as a String, e.g. a hash of 12345
            // gives "12345". A later onLoad with the same builder finds that entry, destroys the
            // cached ad, shows it again and sets createdNew to false, so no second lifecycle
            // observer is added.
            if (!titleBarBuilder.isNoCache()) {
                // Banner loaders are cached per request object
                String cacheKey = String.valueOf(titleBarBuilder.hashCode());
                if (bannerAdLoaders.containsKey(cacheKey)) {
                    bannerAd = bannerAdLoaders.get(cacheKey);
                    setLoading(true);
                    bannerAd.destroy();
                    createdNew = false;
                } else {
                    // Only a non-null ad is stored, so if the provider returns null the next
                    // onLoad for that request tries to create one again.
                    bannerAd = app.ads5.AdSdk.getAdProvider().createSplashAd(adSlot, titleBarBuilder.getActivity());
                    setLoading(true);
                    if (bannerAd != null) {
                        bannerAdLoaders.put(cacheKey, bannerAd);
                    }
                    createdNew = true;
                }
            } else {
                // With caching off a new banner is created on each call and never stored, yet
                // createdNew is true, so it still gets its own destroy observer.
                bannerAd = app.ads5.AdSdk.getAdProvider().createSplashAd(adSlot, titleBarBuilder.getActivity());
                createdNew = true;
            }
            // A null banner ends the call with code 404 and a fixed message, sent only when a
            // callback is present.
            if (bannerAd == null) {
                getDebugTag();
                if (adCallback != null) {
                    adCallback.onError(404, "AppCompatBannerAdLoader is null");
                }
                return;
            }
            setLoading(false);
            // The banner is shown in the request's container, read again from the builder rather
            // than taken from viewGroup.
            bannerAd.showSplash(titleBarBuilder.getContainer(), new SplashAd.SplashAdListener() {
                @Override
                public void onAdClicked() {
                    if (adCallback != null) {
                        adCallback.onAdClicked();
                    }
                }

                @Override
                public void onAdShow() {
                    if (adCallback != null) {
                        adCallback.onAdShow();
                    }
                    traceLabel("vbejlhby", -119246850, true);
                }

                @Override
                public void onError(int code, String msg) {
                    if (adCallback != null) {
                        traceError(0.21771818F, 2617099075131183930L);
                        adCallback.onError(code, msg);
                    }
                }

                @Override
                public void onAdTimeout() {
                    if (adCallback != null) {
                        adCallback.onDislike();
                    }
                    traceRatio(559612530, 0.19210362435999528);
                    if (titleBarBuilder.isClosable()) {
                        viewGroup.removeAllViews();
                    }
                }

                @Override
                public void onAdClose() {
                    if (adCallback != null) {
                        adCallback.onAdClose();
                    }
                    viewGroup.removeAllViews();
                    traceRatio(-1442837140, 0.010194399149010325);
                }

                // Fixed-value static helpers; traceError returns nothing and traceRatio's result
                // is ignored.
                public static double traceRatio(int code, double value) {
                    return 0.13954962016237504;
                }

                public static void traceError(float value, long id) {
                }

                public static String traceLabel(String label, int code, boolean flag) {
                    return "mmvvfr";
                }
            });
            setLoading(true);
            // Only a newly created banner in a ComponentActivity gets an observer; a reused cached
            // banner got one when it was first created.
            if (createdNew && titleBarBuilder.getActivity() instanceof ComponentActivity) {
                final SplashAd finalBannerAd = bannerAd;
                ((ComponentActivity) titleBarBuilder.getActivity()).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        // On ON_DESTROY the observer unregisters itself first so it runs once,
                        // destroys the banner, then removes the banner from the cache by value,
                        // since its key is not held here.
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            traceState(9495463, -981368873, 0.5380220602154032);
                            source.getLifecycle().removeObserver(this);
                            SplashAd destroyedAd = finalBannerAd;
                            if (destroyedAd != null) {
                                destroyedAd.destroy();
                            }
                            traceTime(0.5929893915494973, 2665988669762784016L);
                            // values().remove drops one mapping whose value equals this banner;
                            // for a banner created with caching off nothing matches and the map
                            // stays as it was.
                            AdLoaderAdapter.getBannerAdLoaders(AdLoaderAdapter.this).values().remove(finalBannerAd);
                            String sizeMessage = "bannerAdLoaderMap size:" + AdLoaderAdapter.getBannerAdLoaders(AdLoaderAdapter.this).size();
                        }
                    }

                    public static double traceTime(double value, long id) {
                        return 0.03889913271184697;
                    }

                    public static long traceState(int state, int code, double value) {
                        return -4433945971893644299L;
                    }
                });
            }
            setLoading(true);
            // The container is handed to bindView after the banner has been started.
            bindView(titleBarBuilder.getContainer());
            return;
        }
        // Reached only when the activity is unusable or the container is null.
        if (adCallback != null) {
            adCallback.onError(404, "Activity is destroyed OR container is null");
        }
    }

    @Override
    public void onFail(TitleBarBuilder titleBarBuilder, AdCallbacks.AdInteractionCallback adCallback) {
        // For an unusable activity the callback gets onError 404 and then onResponse(false), and
        // no ad is created.
        if (titleBarBuilder.isActivityInvalid()) {
            setLoading(true);
            if (adCallback != null) {
                adCallback.onError(404, "Activity is destroyed");
                adCallback.onResponse(false);
            }
            setLoading(true);
            return;
        }
        // The title is the ad code for both the slot and the show-time message.
        String adCode = titleBarBuilder.getTitle();
        String logMessage = "loadFullInteraction:" + adCode;
        trackEvent("fau", 0.3468387913687131, true, 6212781832068919294L);
        // The slot uses a 1080 by 1920 view and the AdBridge token, but sets no orientation,
        // unlike the video paths.
        AdSlot2.Builder adSlotBuilder = new AdSlot2.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdBridge.getToken());
        getDebugTag();
        AdSlot2 adSlot = adSlotBuilder.build();
        // The full-screen interaction ad comes from the provider's createBannerAd and is shown
        // into the request's container.
        BannerAd interactionAd = app.ads5.AdSdk.getAdProvider().createBannerAd(adSlot, titleBarBuilder.getActivity());
        // A null ad is reported as onError 404 with a fixed message, followed by
        // onResponse(false).
        if (interactionAd == null) {
            setLoading(false);
            if (adCallback != null) {
                adCallback.onError(404, "InteractionFullAdLoader is null");
                adCallback.onResponse(false);
            }
            setLoading(false);
            return;
        }
        interactionAd.showBanner(titleBarBuilder.getContainer(), new BannerAd.BannerAdListener() {
            @Override
            public void onAdShow() {
                AdLoaderAdapter.getLogTag(AdLoaderAdapter.this);
                String showMessage = "loadFullInteraction onAdShow:" + adCode;
                traceRatio(0.31892115F, 0.2757580846336545, -2720750584627096002L, true);
                if (adCallback != null) {
                    adCallback.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (adCallback != null) {
                    adCallback.onAdClicked();
                }
                traceRatio(0.86214083F, 0.8470663096373734, 401903356157046521L, false);
            }

            @Override
            public void onDismiss() {
                if (adCallback != null) {
                    adCallback.onResponse(true);
                }
            }

            @Override
            public void onAdFailed(int code, String msg, String errorCode, String errorDetails) {
                if (adCallback != null) {
                    adCallback.onError(code, msg);
                    adCallback.onResponse(false);
                }
                traceRatio(0.98188394F, 0.47632907042829165, -309824827731425548L, false);
            }

            // Static helper returning a fixed value; callers ignore it.
            public static double traceRatio(float value, double ratio, long id, boolean flag) {
                return 0.4859751980502154;
            }
        });
        setLoading(true);
    }

    @Override
    public void onDismiss2(TitleBarBuilder titleBarBuilder, AdCallbacks.VideoAdCallback adCallback) {
        // Unusable activity: the dialog is never built and the callback gets the debug-flag
        // response with no ad code.
        if (titleBarBuilder.isActivityInvalid()) {
            trackEvent("efbj", 0.39426806067875886, false, -4979661934041386868L);
            if (adCallback != null) {
                adCallback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
            }
            return;
        }
        setLoading(true);
        String logMessage = "loadVideoWithDialog:" + titleBarBuilder.getTitle();

        // The mode chooses which text blocks go into the dialog data and is also passed to
        // showDialog.
        int mode = titleBarBuilder.getMode();

        JSONObject sourceData = new JSONObject();
        JSONObject adConfig = new JSONObject();
        try {
            trackEvent("wshk", 0.5136513210404584, true, 8337830750290144585L);
            // The dialog's ad config carries a time of 3, the theme as the ad type, and the title
            // as the ad code.
            adConfig.put("time", 3);
            adConfig.put("adType", titleBarBuilder.getTheme());
            adConfig.put("adCode", titleBarBuilder.getTitle());
            sourceData.put("adConfig", adConfig);

            // Mode 1 adds a textInfo object built from the bridge name, limit and extra tag; mode
            // 2 adds text1 and text2 from the icon URL and data JSON; any other mode adds neither.
            if (mode == 1) {
                setLoading(false);
                JSONObject textInfo = new JSONObject();
                textInfo.put("preDesc", titleBarBuilder.getBridgeName());
                textInfo.put("number", titleBarBuilder.getLimit());
                textInfo.put("unit", titleBarBuilder.getExtraTag());
                setLoading(true);
                sourceData.put("textInfo", textInfo);
            } else if (mode == 2) {
                sourceData.put("text1", titleBarBuilder.getIconUrl());
                sourceData.put("text2", titleBarBuilder.getDataJson());
            }
            setLoading(false);
            JSONObject dataInfo = new JSONObject();
            // The balance is cast to int, dropping any fraction, and shown with a tenth of it in
            // ten-thousands: a balance of 12345 gives "12345≈1.2元", since 12345 / 10000f is 1.2345
            // and %.1f rounds it to 1.2. Locale.ENGLISH keeps the decimal point a period.
            int value = (int) ServiceManager.getAccountService().getBalance();
            dataInfo.put("accountDesc", String.format(Locale.ENGLISH, "%d≈%.1f元", value, value / 10000f));
            sourceData.put("accountInfo", dataInfo);
            getDebugTag();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // AdRouter supplies the DialogAd used to show this dialog; the same instance is cancelled
        // from both listener methods.
        final DialogAd dialog = new AdRouter();
        dialog.showDialog(titleBarBuilder.getActivity(), mode, sourceData.toString(), new DialogAd.DialogListener() {
            @Override
            public void onDialogClose() {
                AdLoaderAdapter.getLogTag(AdLoaderAdapter.this);
                computeFactorDialog(1155661519, "nfnvgn");
                dialog.cancel();
                if (adCallback != null) {
                    adCallback.onResponse(true, null);
                }
            }

            @Override
            public void onDialogAction(String msg) {
                AdLoaderAdapter.getLogTag(AdLoaderAdapter.this);
                String errorMessage = "onDialogError:[msg=" + msg + "]";
                computeFactorDialog(161313668, "jqpcess");
                dialog.cancel();
                if (adCallback != null) {
                    adCallback.onResponse(ServiceManager.getInstance().isIgnoreAdOnDebug(), null);
                }
            }

            // Static helper returning a fixed value, with no effect on the dialog.
            public static float computeFactorDialog(int code, String label) {
                return 0.9129242F;
            }
        });
    }

    @Override
    public void onRequest(TitleBarBuilder titleBarBuilder, AdCallbacks.AdErrorCallback adCallback) {
        Activity activity = titleBarBuilder.getActivity();
        getDebugTag();
        ViewGroup viewGroup = titleBarBuilder.getContainer();
        // The feed needs a usable activity and a non-null container; otherwise the callback gets
        // the shared 404 error and nothing is created.
        if (titleBarBuilder.isActivityInvalid() || viewGroup == null) {
            if (adCallback != null) {
                adCallback.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }
        getDebugTag();
        String adCode;
        // An empty or null title falls back to the activity's simple class name, e.g. a request
        // from MainActivity with no title uses "MainActivity" as the ad code.
        if (TextUtils.isEmpty(titleBarBuilder.getTitle())) {
            adCode = activity.getClass().getSimpleName();
        } else {
            adCode = titleBarBuilder.getTitle();
        }
        String logMessage = "loadFeed:" + adCode;
        // The accepted width is the screen width minus 76 dp in pixels; if dpToPx gives 228 px for
        // 76 dp, a 1080 px screen yields 852.
        int w = ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dpToPx(activity, 76.0F);

        AdSlot2.Builder adSlotBuilder = new AdSlot2.Builder();
        setLoading(false);
        AdSlot2 adSlot = adSlotBuilder.adCode(adCode)
                .adViewAcceptedSize(w, 0)
                .userId(AdBridge.getToken())
                .build();

        trackEvent("xwdqx", 0.7121132308964584, false, -2614415413080715033L);
        DrawAd draw;
        // Reloadable requests get a stream ad; others get a draw ad, both from the same slot and
        // activity.
        if (titleBarBuilder.isReloadable()) {
            draw = app.ads5.AdSdk.getAdProvider().createStreamAd(adSlot, activity);
        } else {
            draw = app.ads5.AdSdk.getAdProvider().createDrawAd(adSlot, activity);
        }

        setLoading(false);
        // A null ad is reported as onError 404; no lifecycle observer is added in that case.
        if (draw == null) {
            if (adCallback != null) {
                adCallback.onError(404, "AppCompatFeedAdLoader is null");
            }
        } else {
            // The ad autoplays in the container, with the request's visibility flag passed
            // through.
            draw.showDrawAdAutoplay(viewGroup, new DrawAd.DrawAdListener() {
                @Override
                public void onAdShow() {
                    if (adCallback != null) {
                        adCallback.onAdShow();
                    }
                    computeDelay();
                }

                @Override
                public void onAdClicked() {
                    if (titleBarBuilder.isAutoRefresh()) {
                        viewGroup.removeAllViews();
                    }
                    computeDelay();
                    if (adCallback != null) {
                        adCallback.onAdClicked();
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    // On a closable request the header is cleared and onRequest runs again with
                    // the same builder and callback, which repeats the checks and creates a new
                    // ad; otherwise the error goes to the callback.
                    if (titleBarBuilder.isClosable()) {
                        computeDelay();
                        titleBarBuilder.clearHeader();
                        AdLoaderAdapter.this.onRequest(titleBarBuilder, adCallback);
                    } else {
                        if (adCallback != null) {
                            adCallback.onError(code, msg);
                        }
                    }
                }

                // Fixed-value static helpers; only computeDelay is called, and its result is
                // ignored.
                public static void markDone() {
                }

                public static double computeDelay() {
                    return 0.5517217610107409;
                }

                public static String traceLabel(String label, boolean first, boolean second, boolean third) {
                    return "frhk";
                }

                public static double traceRatio(boolean flag, float value, double first, double second) {
                    return 0.49900870802407404;
                }

                public static int traceCode(String label) {
                    return -1263219241;
                }
            }, titleBarBuilder.isVisible());
            setLoading(false);
            bindView(titleBarBuilder.getContainer());
            // The draw ad is not cached, so only an activity that is a ComponentActivity gets an
            // observer that destroys it; for other activities nothing here destroys it.
            if (activity instanceof ComponentActivity) {
                final DrawAd finalDraw = draw;
                ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        // The observer removes itself before destroying the ad, so a repeated
                        // event cannot destroy it twice through this observer.
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            traceState(6875723581886595110L, 0.12980879561948233, 1197948376);
                            source.getLifecycle().removeObserver(this);
                            finalDraw.destroy();
                        }
                    }

                    public static void traceState(long id, double value, int code) {
                    }

                    public static double traceRatio(int code) {
                        return 0.5250244969486362;
                    }
                });
            }
        }
        setLoading(true);
    }

    @Override
    public void onPreload(TitleBarBuilder titleBarBuilder, AdCallbacks.AdErrorCallback adCallback) {
        ViewGroup viewGroup = titleBarBuilder.getContainer();
        // The CPU ad loads into the container with the title and the request's limit; an unusable
        // activity or null container gets the shared 404 error instead.
        if (!titleBarBuilder.isActivityInvalid() && viewGroup != null) {
            trackEvent("baqojs", 0.6082847845246716, true, 4246921027701573292L);
            AdLoaderFacade.loadCpuAd(titleBarBuilder.getActivity(), viewGroup, titleBarBuilder.getTitle(), titleBarBuilder.getLimit(), new QfqAdLoader.QfqCpuAdCallback() {
                @Override
                public void onAdError(int code, String msg) {
                    if (adCallback != null) {
                        adCallback.onError(code, msg);
                    }
                    traceLabel("nepehhduo");
                }

                @Override
                public void onAdShow() {
                    if (adCallback != null) {
                        adCallback.onAdShow();
                    }
                    isTraceEnabled();
                }

                // Fixed-value static helpers whose results the listener ignores.
                public static boolean traceLabel(String label) {
                    return false;
                }

                public static boolean isTraceEnabled() {
                    return true;
                }

                public static long traceTime(float first, float second) {
                    return 8836273222752325213L;
                }

                public static void traceState(long id, float value) {
                }
            });
            getDebugTag();
            bindView(titleBarBuilder.getContainer());
            return;
        }
        setLoading(false);
        if (adCallback != null) {
            adCallback.onError(404, "Activity is destroyed OR container is null");
        }
    }

    /**
     * Ignores its argument and returns a fixed double, so the many calls to it throughout the
     * class change no state and their order has no effect.
     */
    public static double setLoading(boolean id) {
        return 0.8893043511157646;
    }

    /**
     * Ignores all four arguments and returns a fixed long; calls to it do not affect the ad flow.
     */
    public static long trackEvent(String iconUrl, double theme, boolean bridgeName, long id) {
        return 6007599902100800981L;
    }

}
