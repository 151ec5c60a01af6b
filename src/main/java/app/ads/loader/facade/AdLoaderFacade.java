package app.ads.loader.facade;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.baidu.mobads.sdk.api.CPUWebAdRequestParam;
import com.baidu.mobads.sdk.api.CpuAdView;
import com.baidu.mobads.sdk.api.CpuLpFontSize;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import app.support.ScreenUtils2;
import app.util4.ScreenStatusChecker;

import app.ads3.AdBridge;

import app.net.UserCenterManager;

import app.ads5.BannerAd;
import app.ads5.CustomAd;
import app.ads5.DialogAd;
import app.ads5.DrawAd;
import app.ads5.FeedAd;
import app.ads5.AdSdk;
import app.ads5.SplashAd;
import app.ads5.InterstitialAd;
import app.ads5.NativeAd2;
import app.ads5.AdError2;
import ad.feed.AdRouter;
import ad.feed.AdTokenRequester;
import app.ads5.RewardAd;

import ads.RewardDialogInfo;
import ads.QfqBaseAdListener;
import ads.AdResponseListener;
import ads.QfqFeedListener;
import ads.AdSlotConfig;
import ads.AdListenerProxy;
import ads.LoggingAdListener;
import ads.ResponseListener;
import ads.Base64Encoder;
import ads.ExtendedVideoListener;
import ads.VideoShowListener;
import ads.StringCallback;
import ads.AbstractDownloadListener;

import ad.reward.model.AdSlot2;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * Ad loading facade, provides a unified interface for various ad type loading methods
 * 广告加载门面类，提供统一的广告加载接口
 * <p>
 * 广告加载类, 提供视频广告、信息流广告的加载接口
 *
 */
public class AdLoaderFacade {
    private static final String TAG = "hcafeqov7";
    /**
     * These static maps outlive activities. popWindowCache entries leave only on activity destroy.
     * dialogCallbacks entries leave only on dialog close or option selection.
     */
    private static Map<String, AdError2> popWindowCache = new HashMap<>();
    private static Map<String, StringCallback> dialogCallbacks = new HashMap<>();
    private static Map<String,String> observedActivities = new HashMap<>();

      public static void loadFullInteractionAd(Activity activity, AdSlotConfig config, AdResponseListener listener) {
        // Parameter validation
        if(activity==null||config==null){
            if (listener != null) {
                listener.onResponse(false);
            }
            return;
        }
        String code = config.getTitle();
        String msg = "loadFullInteraction:"+code;

        AdSlot2 adSlot = new AdSlot2.Builder()
                .adCode(code)
                .adViewAcceptedSize(1080,1920)
                .userId(AdBridge.getToken())
                .build();

        BannerAd bannerAd = AdSdk.getAdProvider().createBannerAd(adSlot, activity);
        if(bannerAd ==null){
            if (listener != null) {
                listener.onResponse(false);
            }
            return;
        }
        bannerAd.showBanner(config.getContainer(), new BannerAd.BannerAdListener() {
            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
            }

            /**
             * Called when the ad display is finished.
             */
            @Override
            public void onDismiss() {
                // Dismissal is the success signal. A failed load reports false, and a click
                // reports nothing.
                if (listener != null) {
                    listener.onResponse(true);
                }
            }

            /**
             * Called when an ad fails to load.
             * @param code Error code.
             * @param message Error message.
             */
            @Override
            public void onAdFailed(int code, String message,String adn,String adType) {
                String msg = String.format("loadInteractionFullAd onError [error:%d, msg:%s]", code, message);
                if (listener != null) {
                    listener.onResponse(false);
                }
            }
        });
    }
    /**
     * Load banner ad
     *
     * 加载banner广告
     * @param activity Activity object
     * @param adCode Advertisement ID
     * @param container Advertisement container
     * @param adListener Advertisement listener
     */
    public static void loadBannerAd(Activity activity, String adCode, ViewGroup container, SplashAd.SplashAdListener adListener) {
        AdSlot2 adSlot = new AdSlot2.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(ScreenUtils2.getScreenWidth(activity),0)
                .userId(AdBridge.getToken())
                .build();

        SplashAd gromoreBannerAdLoader = AdSdk.getAdProvider().createSplashAd(adSlot, activity);

        if(gromoreBannerAdLoader ==null){
            if (adListener != null) {
                adListener.onError(404,"AppCompatBannerAdLoader is null");
            }
            return;
        }
        gromoreBannerAdLoader.showSplash(container, adListener);


        // Only ComponentActivity hosts get automatic destroy. Any other activity must release the
        // banner itself.
        if(activity instanceof ComponentActivity){
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        gromoreBannerAdLoader.destroy();
                    }
                }
            });
        }
    }

    /**
     * Load integral full-screen video ad
     *
     * 加载 积分全屏视频广告
     * @param activity Activity object
     * @param code Advertisement ID
     * @param listener Advertisement response listener
     */
    public static void loadFullScreenVideoByCode(Activity activity, String code, ResponseListener listener) {
        // Only the code is set, so every other slot flag keeps its default from AdSlotConfig.
        AdSlotConfig config = new AdSlotConfig().setTitle(code);
        loadFullScreenVideo(activity, config, listener);
    }

    /**
     * Load integral full-screen video ad
     *
     * 加载 积分全屏视频广告
     * @param activity Activity object
     * @param config Advertisement slot configuration
     * @param listener Response listener
     */
    public static void loadFullScreenVideo(Activity activity,AdSlotConfig config, ResponseListener listener) {
        // Parameter validation
        if(activity==null||config==null){
            if (listener != null) {
                listener.onResponse(false, null);
            }
            return;
        }
        String code = config.getTitle();
        String msg = "loadFullScreenVideo:"+code;

        AdSlot2 adSlot = new AdSlot2.Builder()
                .adCode(code)
                .adViewAcceptedSize(1080,1920)
                .userId(AdBridge.getToken())
                .orientation(config.isFullScreen() ? AdSlot2.VIDEO_ORIENTATION_VERTICAL : AdSlot2.VIDEO_ORIENTATION_HORIZONTAL)
                .build();

        RewardAd gromoreRewardedVideoAd = null;
        if (config.isCustomLayout()) {
            gromoreRewardedVideoAd= AdSdk.getAdProvider().createRewardVideoAd(adSlot, activity);
        }else {
            gromoreRewardedVideoAd= AdSdk.getAdProvider().createRewardAd(adSlot, activity);
        }
        if (gromoreRewardedVideoAd == null) {
            if (listener != null) {
                listener.onResponse(false, null);
            }
            return;
        }
        gromoreRewardedVideoAd.setListener(new LoggingAdListener() {
            @Override
            public void onError(int code, String msg) {
                super.onError(code, msg);
                // With preload set, an error switches the slot to its default subtitle and loads
                // again with the same listener, and this attempt reports no failure. Retries
                // repeat for as long as isPreload() returns true, since nothing here clears it.
                if (config.isPreload()) {
                    config.setDefaultSubtitle();
                    loadFullScreenVideo(activity,config,listener);
                }else {
                    if (listener != null) {
                        listener.onResponse(false, null);
                    }
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (listener != null) {
                    listener.onVideoSkip();
                }
            }

            @Override
            public void onAdReward(String name) {
                super.onAdReward(name);
                if (listener != null) {
                    listener.onResponse(true, name);
                }
            }

            @Override
            public void onAdShow(String info) {
                super.onAdShow(info);
                if(listener !=null){
                    // VideoShowListener is checked first. A listener implementing both interfaces
                    // gets only the no-argument call.
                    if (listener instanceof VideoShowListener) {
                        ((VideoShowListener) listener).onVideoShow();
                    }else if (listener instanceof ExtendedVideoListener) {
                        ((ExtendedVideoListener) listener).onVideoShow(info);
                    }
                }
            }

            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }
        });
    }

    /**
     * Load video reward ad ID
     *
     * 加载视频激励广告 ID
     * @param activity Activity object
     * @param code Advertisement ID
     * @param listener Advertisement response listener
     */
    public static void loadRewardedVideoByCode(Activity activity, String code, ResponseListener listener) {
        // Only the code is set, so preload, custom layout and visibility keep their defaults.
        AdSlotConfig config = new AdSlotConfig().setTitle(code);
        loadRewardedVideo(activity, config, listener);
    }

    /**
     * Load interaction ad
     *
     * 加载插屏互动广告
     * @param activity Activity object
     * @param interactionType Interaction type
     * @param code Advertisement ID
     * @param openDetail Whether to open the ad details page
     */
    public static void loadInteractionAdSimple(Activity activity,int interactionType,String code,boolean openDetail) {
        // This no-op listener drops all events, including errors.
        loadInteractionAdWithCallback(activity, interactionType, code, openDetail, new NativeAd2.NativeAdListener() {
            @Override
            public void onAdShow() {}

            @Override
            public void onAdClicked() {}

            @Override
            public void onDismiss() {
            }

            @Override
            public void onError(int code, String msg) {
            }
        });
    }

    public static void loadInteractionAdWithCallback(Activity activity, int interactionType, String code, boolean openDetail,NativeAd2.NativeAdListener nativeAdListener) {

        // With openDetail set, nothing is loaded and the listener is never called.
        if (openDetail) {
            AdBridge.openDetail(activity, interactionType, code);
        } else {
            AdSlotConfig config = new AdSlotConfig().setTitle(code);
            loadInteractionAdInternal(activity, interactionType, config, nativeAdListener);
        }
    }
    public static void loadInteractionAdInternal(Activity activity, int interactionType, AdSlotConfig config, NativeAd2.NativeAdListener nativeAdListener) {
            String code = config.getTitle();
            AdSlot2 adSlot = new AdSlot2.Builder()
                    .adCode(code)
                    .interactionType(interactionType)
                    .build();
            NativeAd2 gromoreInteractionAdLoader = null;
            if (config.isCustomLayout()) {
                gromoreInteractionAdLoader = AdSdk.getAdProvider().createContentAd(adSlot,activity);
            }else {
                gromoreInteractionAdLoader = AdSdk.getAdProvider().createNativeAd(adSlot, activity);
            }


            // A missing loader reports code 404 to the caller without a preload retry.
            if(gromoreInteractionAdLoader ==null){
                if (nativeAdListener != null) {
                    nativeAdListener.onError(404,"no adloader");
                }
                return;
            }

            // No container is passed, so the ad is shown without one.
            gromoreInteractionAdLoader.showNative(null, new NativeAd2.NativeAdListener() {
               @Override
                public void onError(int code,String msg) {
                    if (config.isPreload()) {
                        config.setDefaultSubtitle();
                        loadInteractionAdInternal(activity, interactionType,config, nativeAdListener);
                    }else {
                        if (nativeAdListener != null) {
                            nativeAdListener.onError(code,msg);
                        }
                    }
                }

                @Override
                public void onAdClicked() {
                    if (nativeAdListener != null) {
                        nativeAdListener.onAdClicked();
                    }
                }

                @Override
                public void onAdShow() {
                    if (nativeAdListener != null) {
                        nativeAdListener.onAdShow();
                    }
                }

                @Override
                public void onDismiss() {
                    if (nativeAdListener != null) {
                        nativeAdListener.onDismiss();
                    }
                }
            });
    }

    /**
     * Load video reward ad
     *
     * 加载视频激励广告
     * @param activity Activity object
     * @param config Advertisement slot configuration
     * @param listener Advertisement response listener
     */
    public static void loadRewardedVideo(Activity activity, AdSlotConfig config, ResponseListener listener) {
        // Parameter validation
        if(activity==null||config==null){
            if (listener != null) {
                listener.onResponse(false, null);
            }
            return;
        }
        String code = config.getTitle();
        String msg = "loadRewardedVideo:"+code;

        AdSlot2 adSlot = new AdSlot2.Builder()
                .adCode(code)
                .adViewAcceptedSize(1080,1920)
                .userId(AdBridge.getToken())
                .orientation(config.getOrientation())
                .build();

        InterstitialAd intertitialAd = null;
        if (config.isCustomLayout()) {
            // Only the custom-layout path passes subtitle and app id. These are the values a
            // preload retry replaces.
            intertitialAd = AdSdk.getAdProvider().createInterstitialAd(adSlot,config.getSubtitle(), config.getAppId(),activity);
        }else {
           intertitialAd = AdSdk.getAdProvider().createNativeInterstitialAd(adSlot, activity);
        }

        if (intertitialAd == null) {
            if (listener != null) {
                listener.onResponse(false, null);
            }
            return;
        }
        intertitialAd.showInterstitial(new AbstractDownloadListener() {

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (listener != null) {
                    listener.onVideoSkip();
                }
            }
            @Override
            public void onAdVideoBarClick() {
                super.onAdVideoBarClick();
            }
            @Override
            public void onAdLoaded(String field) {
                super.onAdLoaded(field);
                if (listener != null) {
                    listener.onResponse(true, field);
                }
            }
            @Override
            public void onAdShow(String info) {
                super.onAdShow(info);
                if (listener != null) {
                    // The order matches the full-screen path: the no-argument call wins when both
                    // interfaces are implemented.
                    if (listener instanceof VideoShowListener) {
                        ((VideoShowListener) listener).onVideoShow();
                    }else if (listener instanceof ExtendedVideoListener) {
                        ((ExtendedVideoListener) listener).onVideoShow(info);
                    }
                }
            }
            @Override
            public void onError(int code,String msg) {
                super.onError(code,msg);
                if (listener != null) {
                    listener.onResponse(false, null);
                }

            }

            @Override
            public void onErrorDetail(int code, String msg,String adn,String adType) {
                super.onErrorDetail(code, msg,adn,adType);
                // With preload set, the retry stores the failing adn and adType as subtitle and
                // app id. The custom-layout branch above passes exactly these values to the
                // provider.
                if (config.isPreload()) {
                    config.setSubtitleAndAppId(adn,adType);
                    loadRewardedVideo(activity, config, listener);
                }else {
                    if (listener != null) {
                        listener.onResponse(false, null);
                    }
                }
            }

        },config.isVisible());
    }

    /**
     * Load video ads
     *
     * 加载视频广告
     * @param activity Activity object
     * @param isFullScreen Whether to play in full screen
     * @param code Advertisement ID
     * @param listener Advertisement response listener
     */
    public static void loadVideoByFlag(Activity activity, boolean isFullScreen,String code,ResponseListener listener) {
        if (isFullScreen) {
            loadFullScreenVideoByCode(activity,code,listener);
        }else {
            loadRewardedVideoByCode(activity,code,listener);
        }
    }

    /**
     * Load video ads
     *
     * 加载视频广告
     * @param activity Activity object
     * @param adType type
     * @param code ad ID
     * @param listener Ad response listener
     */
    public static void loadVideoByType(Activity activity,int adType,String code,ResponseListener listener) {
        // Only type 5 takes the full-screen path. Every other value loads a rewarded video.
        boolean isFullScreen = adType==5;
        loadVideoByFlag(activity,isFullScreen,code,listener);
    }

    /**
     * Load video ads by slot configuration, ad type 5 is full-screen video
     *
     * @param activity Activity object
     * @param config Advertisement slot configuration
     * @param listener Ad response listener
     */
    public static void loadVideo(Activity activity, AdSlotConfig config, ResponseListener listener) {
        // Same rule as loadVideoByType: type 5 is full-screen and everything else is rewarded.
        if (config.getAdType() == 5) {
            loadFullScreenVideo(activity, config, listener);
        } else {
            loadRewardedVideo(activity, config, listener);
        }
    }

    /**
     * Load integral video ads
     *
     * 加载积分视频广告
     * @param activity Activity object
     * @param adType type
     * @param code Advertisement ID
     * @param preDesc Previous description
     * @param number Quantity
     * @param unit Unit
     * @param listener Advertisement response listener
     */
    public static void loadVideoWithDialogPre(Activity activity, int adType, String code, String preDesc, int number,  String unit, ResponseListener listener) {
        // Type 1 must match the textInfo block built in loadVideoWithDialog.
        loadVideoWithDialog(activity, 1, adType, code, preDesc, number, unit, null, null, listener);
    }

    /**
     * Load integral video ads
     *
     * 加载积分视频广告
     * @param activity Activity object
     * @param adType type
     * @param code Advertisement ID
     * @param text1 Dialog text 1
     * @param text2 Dialog text 2
     * @param listener Advertisement response listener
     */
    public static void loadVideoWithDialogText(Activity activity, int adType, String code,  String text1, String text2, ResponseListener listener) {
        // Type 2 must match the text1 and text2 block built in loadVideoWithDialog.
        loadVideoWithDialog(activity, 2, adType, code, null, 0, null, text1, text2, listener);
    }

    /**
     * Load integral video ads
     *
     * 加载积分视频广告
     * @param mContext Context
     * @param dialogType Dialog type
     * @param adType type
     * @param code Advertisement ID
     * @param preDesc Previous description
     * @param number Quantity
     * @param unit Unit
     * @param text1 Dialog text 1
     * @param text2 Dialog text 2
     * @param listener Advertisement response listener
     */
    private static void loadVideoWithDialog(Activity mContext, int dialogType, int adType, String code, String preDesc, int number, String unit, String text1, String text2, ResponseListener listener) {
        String msg = "loadVideoWithDialog:" + code;
        if (mContext == null) {
            if (listener != null) {
                listener.onResponse(false, null);
            }
            return;
        }
        final int time = 3;
        // Configure advertisement information
        JsonObject jsonConfig = new JsonObject();
        JsonObject jsonAdConfig = new JsonObject();
        jsonAdConfig.addProperty("time", time);
        jsonAdConfig.addProperty("adType", adType);
        jsonAdConfig.addProperty("adCode", code);
        jsonConfig.add("adConfig", jsonAdConfig);

        // Dialog type 1 carries a textInfo object, and type 2 carries text1 and text2 at the top
        // level. Any other type carries neither.
        if (dialogType == 1) {// Configure text information
            JsonObject jsonText = new JsonObject();
            jsonText.addProperty("preDesc", preDesc);
            jsonText.addProperty("number", number);
            jsonText.addProperty("unit", unit);
            jsonConfig.add("textInfo", jsonText);
        }

        if (dialogType == 2) {
            jsonConfig.addProperty("text1", text1);
            jsonConfig.addProperty("text2", text2);
        }

        // Configure account information
        JsonObject jsonAccount = new JsonObject();

        int coin = UserCenterManager.getInstance().getCoin();
        // Locale.ENGLISH keeps "." as the decimal mark on any device. The value after ≈ is the
        // coin count divided by 10000 with one decimal. For example, 12345 gives "12345≈1.2元".
        jsonAccount.addProperty("accountDesc", String.format(Locale.ENGLISH, "%d≈%.1f元",coin ,coin / 10000f));
        jsonConfig.add("accountInfo", jsonAccount);

        // Initialize the dialog
        DialogAd dialog = new AdRouter();
        // Display the dialog
        dialog.showDialog(mContext, dialogType, jsonConfig.toString(), new DialogAd.DialogListener() {
            @Override
            public void onDialogClose() {
                // The dialog is cancelled before the result is reported. Closing counts as success
                // but carries no name.
                dialog.cancel();
                if (listener != null) {
                    listener.onResponse(true, null);
                }
            }


            @Override
            public void onDialogAction(String msg) {
                dialog.cancel();
                if (listener != null) {
                    listener.onResponse(false, null);
                }
            }
        });
    }

    /**
     * Load feed ad into the container of the slot configuration
     *
     * @param activity Activity object
     * @param config Advertisement slot configuration
     * @param listener Advertisement listener
     */
    public static void loadFeed(Activity activity, AdSlotConfig config, QfqBaseAdListener listener) {
        ViewGroup container = config == null ? null : config.getContainer();
        // These cases return with no callback at all. A null config gives a null container and
        // returns here, so config is non-null below.
        if (activity == null || activity.isFinishing() || container == null) {
            return;
        }
        String code = config.getTitle();
        String adCode = TextUtils.isEmpty(code) ? activity.getClass().getSimpleName() : code;
        AdSlot2 adSlot = new AdSlot2.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dpToPx(activity, 76.0F), 0)
                .userId(AdBridge.getToken())
                .build();
        DrawAd drawAd = config.isCustomLayout()
                ? AdSdk.getAdProvider().createStreamAd(adSlot, activity)
                : AdSdk.getAdProvider().createDrawAd(adSlot, activity);
        // The proxy changes only click handling (clearing the container) and error handling
        // (retry). All other events pass straight to the listener.
        AdListenerProxy proxyListener = new AdListenerProxy(listener) {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                if (config.isSkippable()) {
                    container.removeAllViews();
                }
            }

            @Override
            public void onError(int errorCode, String message) {
                // The retry re-enters loadFeed with the same config, so the container and the
                // close-on-click flag carry over.
                if (config.isPreload()) {
                    config.setDefaultSubtitle();
                    loadFeed(activity, config, listener);
                } else {
                    super.onError(errorCode, message);
                }
            }
        };
        if (drawAd == null) {
            // A missing loader goes through the proxy, so it gets the same preload retry as a load
            // error.
            proxyListener.onError(404, "AppCompatFeedAdLoader is null");
            return;
        }
        drawAd.showDrawAdAutoplay(container, proxyListener, config.isVisible());
        ScreenStatusChecker.resetView(container);
        // The draw ad is destroyed with a ComponentActivity. With other activities nothing here
        // destroys it.
        if (activity instanceof ComponentActivity) {
            ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        drawAd.destroy();
                    }
                }
            });
        }
    }

    /**
     * Load feed ad into the given container
     *
     * @param activity Activity object
     * @param container Advertisement container
     * @param adCode Advertisement ID
     * @param listener Advertisement listener
     */
    public static void loadFeedIntoContainer(Activity activity, ViewGroup container, String adCode, QfqBaseAdListener listener) {
        AdSlotConfig config = new AdSlotConfig().setContainer(container);
        // The container is set before the title. Both go into one config passed to loadFeed.
        loadFeed(activity, config.setTitle(adCode), listener);
    }

    /**
     * Load feed ad
     *
     * 加载信息流广告
     * @param activity Activity object
     * @param adType type
     * @param container Advertisement container
     * @param adCode Advertisement ID
     * @param adListener Advertisement response listener
     */
    public static void loadFeedAdDefault(Activity activity, int adType, ViewGroup container, String adCode, QfqAdLoader.QfqFeedCallback adListener) {
        // Zero width and height select the defaults in loadFeedAdIntoGroup, and clearing on click
        // is always on.
        loadFeedAdFullWidth(activity,adType,container,0,0,adCode,adListener);
    }

    /**
     * Load a feed ad with the default size, height is half the width.
     *
     * 加载信息流广告，默认尺寸
     * @param activity Activity object
     * @param adType type
     * @param container Advertisement container
     * @param adCode Advertisement ID
     * @param adListener Advertisement response listener
     */
    public static void loadFeedAdNoSize(Activity activity, int adType, ViewGroup container, boolean isClose, String adCode, QfqAdLoader.QfqFeedCallback adListener) {
        // Zero sizes select the defaults, and the caller decides whether a click clears the
        // container.
        loadFeedAdIntoGroup(activity, adType, container,isClose, 0, 0, adCode, adListener);
    }

    /**
     * Load feed ad with height
     *
     * 加载 带高度 信息流广告
     * @param activity Activity object
     * @param adType type
     * @param container Advertisement container
     * @param height Advertisement height
     * @param adCode Advertisement ID
     * @param adListener Advertisement response listener
     */
    public static void loadFeedAdWithHeight(Activity activity, int adType, ViewGroup container,  int height, String adCode, QfqAdLoader.QfqFeedCallback adListener) {
        loadFeedAdFullWidth(activity, adType, container, 0, height, adCode, adListener);
    }

    /**
     * Load feed ad with height
     *
     * 加载 带高度 信息流广告
     * @param activity Activity object
     * @param adType type
     * @param container Advertisement container
     * @param height Advertisement height
     * @param adCode Advertisement ID
     * @param adListener Advertisement response listener
     */
    public static void loadFeedAdWithOffset(Activity activity,int adType, ViewGroup container,boolean isClose, int height, String adCode, QfqAdLoader.QfqFeedCallback adListener) {
        // Width 0 selects the default width. A height of 0 or less selects half of it.
        loadFeedAdIntoGroup(activity, adType, container,isClose, 0, height, adCode, adListener);
    }

    /**
     * Load full width feed ad
     *
     * 加载 全屏宽 信息流广告
     * @param activity Activity object
     * @param adType type
     * @param container Advertisement container
     * @param width Advertisement width
     * @param height Advertisement height
     * @param adCode Advertisement ID
     * @param adListener Advertisement response listener
     */
    public static void loadFeedAdFullWidth(Activity activity, int adType, ViewGroup container, int width, int height, String adCode, QfqAdLoader.QfqFeedCallback adListener) {
        loadFeedAdIntoGroup(activity, adType, container,true, width, height, adCode, adListener);
    }

    /**
     * Load feed ad
     *
     * 加载信息流广告
     * @param activity Activity object
     * @param adType type
     * @param container The layout container.
     * @param width Advertisement width
     * @param height Advertisement height
     * @param adCode Advertisement ID
     * @param adListener The advertisement listener.
     */
    public static void loadFeedAdIntoGroup(Activity activity, int adType, ViewGroup container,boolean isClose, int width, int height, String adCode, QfqAdLoader.QfqFeedCallback adListener){
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Zero or negative sizes mean default. The width is the screen minus 76dp, and the height
        // is half the width with integer division. For example, a width of 852 gives a height of
        // 426, and a width of 853 also gives 426.
        if (width <= 0) {
            width = ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dpToPx(activity, 76.0F);
        }
        if (height <= 0) {
            height = width / 2;
        }
        // An empty ad code falls back to the activity's simple class name, so every slot sent has
        // a non-empty code.
        if(TextUtils.isEmpty(adCode)){
            adCode = activity.getClass().getSimpleName();
        }
        AdSlot2 adSlot = new AdSlot2.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(width, height)
                .userId(AdBridge.getToken())
                .build();
        CustomAd gromoreCustomAdLoader = AdSdk.getAdProvider().createCustomAd(adSlot, activity);
        if(gromoreCustomAdLoader ==null){
            if (adListener != null) {
                adListener.onAdError(404,"no adloader");
            }
            return;
        }
        // The show callback is attached only from the runnable handed to loadCustomAd, not right
        // after the call.
        gromoreCustomAdLoader.loadCustomAd(() -> gromoreCustomAdLoader.setCustomCallback(new CustomAd.CustomAdCallback() {
            @Override
            public <T> void onAdShow(T object) {
                // The container is made visible before rendering, since the caller may have hidden
                // it.
                if (container.getVisibility() != View.VISIBLE) {
                    container.setVisibility(View.VISIBLE);
                }
                // The shown object must be a GMNativeAd, or this cast throws ClassCastException.
                Base64Encoder.renderNativeAd(activity,adType,container,(GMNativeAd)object,adListener);
                // adListener must be non-null once a loader exists, because these callbacks call
                // it without a check.
                adListener.onAdShow();
                if (adListener instanceof QfqAdLoader.QfqNativeFeedCallback) {
                    ((QfqAdLoader.QfqNativeFeedCallback) adListener).onAdShow(object);
                }
            }

            @Override
            public void onAdClicked() {
                // loadFeedAdFullWidth always passes true, so its ads clear the container on click.
                if (isClose) {
                    container.removeAllViews();
                }
                if(adListener instanceof QfqFeedListener){
                    ((QfqFeedListener) adListener).reportFeed();
                }
            }


            @Override
            public void onError(int code, String msg) {
                adListener.onAdError(code, msg);
            }
        }));

        ScreenStatusChecker.resetView(container);
    }

    public static void loadCpuAdDefault(Activity activity, ViewGroup container, String adCode, QfqAdLoader.QfqCpuAdCallback callback) {
        int adType = 1022;
        loadCpuAd(activity,container,adCode,adType,callback);
    }

    /**
     * Load CPU content ad
     *
     * @param activity Activity object
     * @param container Advertisement container
     * @param adCode Advertisement ID
     * @param adType type
     * @param callback Advertisement response listener
     */
    public static void loadCpuAd(Activity activity, ViewGroup container, String adCode, int adType, QfqAdLoader.QfqCpuAdCallback callback) {
        String transactionKey = UUID.randomUUID().toString();
        // The id is the first 16 hex digits of a fresh random UUID with its dashes removed, so
        // each call sends a different id. For example, "123e4567-e89b-12d3-a456-426614174000"
        // gives "123e4567e89b12d3".
        String customUserId = transactionKey.replace("-", "").substring(0,16);
        CPUWebAdRequestParam request = new CPUWebAdRequestParam.Builder()
                .setLpFontSize(CpuLpFontSize.REGULAR)
                .setCustomUserId(customUserId)
                .build();

        CpuAdView view = new CpuAdView(activity, adCode, adType, request, new CpuAdView.CpuAdViewInternalStatusListener() {
            @Override
            public void loadDataError(String msg) {
                if(callback!=null){
                    // This path always reports error code 0.
                    callback.onAdError(0,msg);
                }
            }

            @Override
            public void onAdImpression(String impressionAdNum) {
                if(callback!=null){
                    callback.onAdShow();
                }
            }

            @Override
            public void onAdClick() {
            }

            @Override
            public void onExitLp() {
            }

            @Override
            public void onLpContentStatus(Map<String, Object> lpCustomEventInfo) {
                // A null map is ignored. Each field is appended only when it has the expected
                // type, so a missing type leaves a leading comma.
                if (lpCustomEventInfo == null) {
                    return;
                }
                Object contentTypeObject = lpCustomEventInfo.get("type");
                Object contentId = lpCustomEventInfo.get("contentId");
                Object act = lpCustomEventInfo.get("act");
                Object vduration = lpCustomEventInfo.get("vduration");
                Object vProgress = lpCustomEventInfo.get("vprogress");
                Object webContentH = lpCustomEventInfo.get("webContentH");
                Object webScroolY = lpCustomEventInfo.get("webScroolY");
                StringBuilder builder = new StringBuilder();

                if (contentTypeObject instanceof String) {
                    builder.append("type = ").append((String) contentTypeObject);
                }
                if (contentId instanceof String) {
                    builder.append(",contentId = ").append((String) contentId);
                }
                if (act instanceof String) {
                    builder.append(",act =  ").append((String) act);
                }
                if (vduration instanceof Integer) {
                    builder.append(",vduration =  ").append(vduration);
                }
                if (vProgress instanceof Integer) {
                    builder.append(",vprogress = ").append(vProgress);
                }
                if (webContentH instanceof Integer) {
                    builder.append(", webContentH = ").append(webContentH);
                }
                if (webScroolY instanceof Integer) {
                    builder.append(",webScroolY = ").append(webScroolY);
                }
            }

            @Override
            public void onContentImpression(String impressionContentNum) {
            }

            @Override
            public void onContentClick() {
            }
        });
        view.requestData();

        // The container is emptied first, so the new view is its only child.
        container.removeAllViews();
        container.addView(view);
    }

    /**
     * @param activityRef Strong reference Activity
     * @param container Advertisement container
     * @param adCode Advertisement ID
     * @param responseListener Advertisement response listener
     */
    public static void loadSplashAd(Activity activityRef, ViewGroup container, String adCode, QfqAdLoader.QfqSplashGoCallback responseListener) {
        AdSlot2 adSlot = new AdSlot2.Builder()
                .adCode(adCode)
                .adViewAcceptedSize(1080,1920)
                .build();
        FeedAd gromoreSplashAdLoader = AdSdk.getAdProvider().createFeedAd(adSlot, activityRef);
        if (gromoreSplashAdLoader ==null){
            if(responseListener!=null){
                responseListener.onError();
            }
            return;
        }

        // responseListener must be non-null once a loader exists, because these callbacks call it
        // without a check.
        gromoreSplashAdLoader.showFeed(container, new FeedAd.FeedAdListener() {
            @Override
            public void onAdFailed(int code, String msg,String adn) {
                responseListener.onError();
            }

            @Override
            public void onAdClicked() {
                responseListener.onClick();
            }

            @Override
            public void onAdDismiss() {
                responseListener.onClose();
            }

            // A timeout is reported as a close, not as an error.
            @Override
            public void onTimeout() {
                // Called when the ad request times out.
                responseListener.onClose();
            }

            @Override
            public void onAdRendered(String adn,String adType) {
            }
        });

        // The splash loader is destroyed on ON_DESTROY only for ComponentActivity hosts.
        if(activityRef instanceof ComponentActivity){
            ((ComponentActivity) activityRef).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);
                        gromoreSplashAdLoader.destroy();
                    }
                }
            });
        }
    }

    /**
     * Popup advertisement
     *
     * 弹窗广告
     * @param activity Context
     * @param msg Information
     * @param showType Display type
     */
    public static void showPopupAd(Activity activity, String msg, boolean showType){
        AdSdk.getPreloader().preloadWithFlag(activity,msg,true);
    }

    /**
     * Show a dialog window
     *
     * 显示异形弹窗
     * @param activity Activity
     * @param entityId Advertisement registration ID
     * @param info Parameter information
     * @param callback Callback interface
     */
    public static void showPopWindowByParam(Activity activity, String entityId, RewardDialogInfo info, StringCallback callback){
        // info must not be null. Its style becomes the request code, and its string form is both
        // the dialog data and the source of the callback key.
        showPopWindow(activity, entityId, info.getStyle(),info.toString(),callback);
    }

    /**
     * Show a dialog window
     *
     * 显示异形弹窗
     * @param activity Activity
     * @param adKey Advertisement registration ID
     * @param reqCode Request code
     * @param paramData Parameter information
     * @param callback Advertisement response interface
     */
    public static void showPopWindow(Activity activity,String adKey,int reqCode, String paramData, StringCallback callback) {

        AdError2 requester;
        // A requester is reused only when one is stored under the activity class name plus adKey.
        // An empty key always gets a new requester.
        if (!TextUtils.isEmpty(adKey) && popWindowCache.containsKey(activity.getClass().getName() + adKey)) {
            requester = popWindowCache.get(activity.getClass().getName() + adKey);
        } else {
            requester = new AdTokenRequester();
        }

        if(!TextUtils.isEmpty(adKey)){
            String className = activity.getClass().getName();
            // The cache key is the activity class name followed by adKey. The destroy handler
            // relies on this to find every entry of a class by prefix.
            String currentKey = className +adKey;
            // The first requester cached under a class-and-key pair is kept. Later ones are not
            // stored.
            if (!popWindowCache.containsKey(currentKey)) {
                popWindowCache.put(currentKey, requester);
            }
            // Observation is keyed by class name, not instance, and the "" value only marks
            // presence. A second live instance of the same class adds no observer. The first
            // destroy clears entries for the whole class.
            if (!observedActivities.containsKey(className)&&activity instanceof ComponentActivity) {
                observedActivities.put(className, "");
                ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            // The observer removes itself first so it runs once per registration
                            // and no longer holds the lifecycle.
                            source.getLifecycle().removeObserver(this);
                            observedActivities.remove(className);
                            // Entries are removed through the iterator. Removing them from the map
                            // during this loop would throw ConcurrentModificationException.
                            Iterator<Map.Entry<String, AdError2>> iterator = popWindowCache.entrySet().iterator();
                            while (iterator.hasNext()) {
                                Map.Entry<String, AdError2> entry = iterator.next();
                                if (entry.getKey().startsWith(className)) {
                                    // Each requester gets onCancel before its entry is dropped
                                    // from the cache.
                                    entry.getValue().onCancel();
                                    iterator.remove();
                                }
                            }
                        }
                    }
                });
            }
        }



        // The key is adKey with the hash of paramData appended, so paramData must not be null. A
        // null adKey becomes the text "null" in the key. For example, adKey "k1" and a hash of -42
        // give "k1-42".
        String dialogKey = adKey + paramData.hashCode();
        // Only the first callback stored for a key is kept. A later call with the same key and
        // param data leaves the earlier callback in place until it fires and is removed.
        if (callback != null && !dialogCallbacks.containsKey(dialogKey)) {
            dialogCallbacks.put(dialogKey,callback);
        }
        AdError2 requesterCopy = requester;
        requester.requestPermission(activity, reqCode, paramData, new AdError2.DialogListener(){
            @Override
            public void onDialogClose() {
                // The callback fires at most once. Removing it right after means a later close or
                // option event for the same key does nothing.
                if(dialogCallbacks.containsKey(dialogKey)){
                    dialogCallbacks.get(dialogKey).onResult("");
                    dialogCallbacks.remove(dialogKey);
                }
                // A requester shown with an empty adKey is never cached, so it is cancelled here
                // on close. Cached requesters are cancelled only when their activity is destroyed.
                if(TextUtils.isEmpty(adKey) && requesterCopy!=null){
                    requesterCopy.onCancel();
                }
            }

            @Override
            public void onOptionSelected(String optionId, String data) {
                AdBridge.copyText(optionId);
                if(dialogCallbacks.containsKey(dialogKey)){
                    // A null or empty data value is passed on as "", so the callback never
                    // receives null from this path.
                    dialogCallbacks.get(dialogKey).onResult(TextUtils.isEmpty(data)?"":data);
                    dialogCallbacks.remove(dialogKey);
                }
            }
        });
    }

    /**
     * Show a dialog window
     *
     * 显示异形弹窗
     * @param activity Activity
     * @param info Parameter information
     */
    public static void showPopWindow(Activity activity, RewardDialogInfo info){
        // With a null key the requester is cancelled on close instead of cached. With a null
        // callback no result is delivered.
        showPopWindowByParam(activity,null,info,null);
    }

    /**
     * This returns the live static map, not a copy. Changes made by callers affect the facade's
     * state.
     */
    public static Map getPopWindowCache() {
        return popWindowCache;
    }

    /**
     * This is the live callback map. Removing an entry means the pending dialog result is never
     * delivered.
     */
    public static Map getDialogCallbacks() {
        return dialogCallbacks;
    }

    public static Map getObservedActivities() {
        return observedActivities;
    }

    public static String getTag() {
        return TAG;
    }
}
