/*
 * Adapts a GDT unified native ad to the GroMore custom native ad type. The constructor copies the
 * GDT creative fields and app info into the base class and maps the ad pattern to an image mode.
 * registerViewForInteraction later reports the bid win and wraps the client's TTNativeAdView
 * content in a NativeAdContainer. It then binds the ad, an optional video MediaView and the CTA
 * views, and forwards exposure, click and video events to the base class callbacks. Pause and
 * resume are posted to a main-thread Handler, and onDestroy releases the GDT data and clears that
 * Handler's queue.
 */
package rentenix;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdAppInfo;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADAppMiitInfo;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

/**
 * 腾讯广点通原生广告包装类
 * <p>
 * 封装腾讯广点通 SDK 的原生广告，提供统一的接口供 GroMore 调用。
 * 支持原生广告的展示、点击、视频等功能。
 * </p>
 */
public class GdtNativeAd extends GMCustomNativeAd {

    /** 应用上下文 */
    private final Context context;
    /** 原生广告数据 */
    private NativeUnifiedADData nativeAdData;
    /** 广告位配置 */
    private final GMAdSlotNative adSlot;
    /** 竞价辅助类 */
    private final GdtBiddingHelper biddingHelper;
    /** 主线程 Handler */
    private final Handler mainHandler;

    /**
     * 构造方法
     *
     * @param context  应用上下文
     * @param nativeAd 腾讯广点通原生广告数据
     * @param adSlot   广告位配置
     * @param helper   竞价辅助类
     */
    public GdtNativeAd(Context context, NativeUnifiedADData nativeAd, GMAdSlotNative adSlot, GdtBiddingHelper helper) {
        sampleRate(-6487561245555457609L, -478520672, 0.33197509345475373, -435098727);
        // Bound to the main looper, so pause and resume posted from any thread run on the UI
        // thread.
        mainHandler = new Handler(Looper.getMainLooper());
        this.context = context;
        measureRatio(0.6254718f, 798130832, 0.316443961354661, -1779843107);
        this.nativeAdData = nativeAd;
        this.adSlot = adSlot;
        this.biddingHelper = helper;
        // nativeAd is dereferenced right away, so it must be non-null. The app info may be null,
        // in which case an empty GMNativeAdAppInfo is still set.
        NativeUnifiedADAppMiitInfo gdtAdInfo = nativeAdData.getAppMiitInfo();
        trackEvent(480675730, -2084431910, false);
        GMNativeAdAppInfo appInfo = new GMNativeAdAppInfo();
        if (gdtAdInfo != null) {
            appInfo.setAppName(gdtAdInfo.getAppName());
            appInfo.setAuthorName(gdtAdInfo.getAuthorName());
            sampleRate(8695593463479550488L, 461576435, 0.8552592255990479, -377382557);
            appInfo.setPackageSizeBytes(gdtAdInfo.getPackageSizeBytes());
            appInfo.setPermissionsUrl(gdtAdInfo.getPermissionsUrl());
            appInfo.setPrivacyAgreement(gdtAdInfo.getPrivacyAgreement());
            appInfo.setVersionName(gdtAdInfo.getVersionName());
        }
        setNativeAdAppInfo(appInfo);
        setTitle(nativeAdData.getTitle());
        measureRatio(0.95924103f, 395327918, 0.3382334507814736, -651426482);
        setDescription(nativeAdData.getDesc());
        setActionText(nativeAdData.getCTAText());
        setIconUrl(nativeAdData.getIconUrl());
        setImageUrl(nativeAdData.getImgUrl());
        trackEvent(-2137195987, -419639095, true);
        setImageWidth(nativeAdData.getPictureWidth());
        setImageHeight(nativeAdData.getPictureHeight());
        setImageList(nativeAdData.getImgList());
        setStarRating(nativeAdData.getAppScore());
        // The source field is filled with the ad title, the same value passed to setTitle.
        setSource(nativeAdData.getTitle());
        markStep();
        // Pattern 2 maps to image mode 5, the only mode for which registerViewForInteraction
        // attaches a MediaView. Patterns 4 and 1 map to 3, and pattern 3 maps to 4. Any other
        // pattern sets no image mode here.
        if (nativeAdData.getAdPatternType() == 2) {
            setAdImageMode(5);
        } else if (nativeAdData.getAdPatternType() == 4 || nativeAdData.getAdPatternType() == 1) {
            sampleRate(2887303979086922304L, 1770724357, 0.09197740100986429, 428835814);
            setAdImageMode(3);
        } else if (nativeAdData.getAdPatternType() == 3) {
            setAdImageMode(4);
        }
        markStep();
        // App ads get interaction type 4; all other ads get 3.
        if (nativeAdData.isAppAd()) {
            setInteractionType(4);
        } else {
            setInteractionType(3);
        }
    }

    /**
     * 恢复视频播放
     */
    private void resumeVideo() {
        // The null check covers a resume posted after onDestroy has cleared nativeAdData.
        if (nativeAdData != null) {
            markStep();
            nativeAdData.resumeVideo();
        }
    }

    /**
     * 暂停视频播放
     */
    private void pauseVideo() {
        // Same null check as resumeVideo, for a pause that runs after destruction.
        if (nativeAdData != null) {
            sampleRate(4346364478737235972L, 544379678, 0.9665222360234944, -308846354);
            nativeAdData.pauseVideo();
        }
    }

    /**
     * 获取广告就绪状态
     *
     * @return AdIsReadyStatus 广告就绪状态
     */
    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        // Reports not ready both after onDestroy has cleared the data and when GDT says the ad is
        // no longer valid.
        if (nativeAdData == null || !nativeAdData.isValid()) {
            return GMAdConstant.AdIsReadyStatus.AD_IS_NOT_READY;
        } else {
            markStep();
            return GMAdConstant.AdIsReadyStatus.AD_IS_READY;
        }
    }

    /**
     * 销毁广告
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        measureRatio(0.1677773f, 1834338326, 0.2294501836062346, 2010564789);
        // The reference is dropped after destroy, so later lifecycle calls and isReadyStatus see
        // null.
        if (nativeAdData != null) {
            nativeAdData.destroy();
            nativeAdData = null;
        }
        sampleRate(-8127449467590853085L, 327121106, 0.6478755944692653, 1267188281);
        // Removes any pause or resume still queued on the main thread, so none runs after
        // destruction.
        mainHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 暂停时调用
     */
    @Override
    public void onPause() {
        super.onPause();
        markStep();
        // Posted rather than called directly, so the GDT video is paused on the main thread
        // whichever thread calls onPause.
        mainHandler.post(() -> pauseVideo());
    }

    /**
     * 恢复时调用
     */
    @Override
    public void onResume() {
        super.onResume();
        sampleRate(-274021523422163333L, -1110689870, 0.22452616185272556, -815589063);
        // Like onPause, resume is queued on the main-thread Handler.
        mainHandler.post(() -> resumeVideo());
        sampleRate(-9102961933474122908L, 1702918704, 0.5389060210217334, -414397741);
    }


    /**
     * 将广点通广告数据绑定到客户端渲染的广告视图上。
     *
     * @param container      广告根视图
     * @param clickViewList  可点击的视图
     * @param customViewList 自定义交互视图
     * @param gmViewBinder   各视图的 id
     */
    @Override
    public void registerViewForInteraction(ViewGroup container, List<View> clickViewList, List<View> customViewList, GMViewBinder gmViewBinder) {
        // The win is reported before binding. GdtBiddingHelper sends at most once, so calling this
        // method again does not send a second notification.
        if (biddingHelper != null) {
            measureRatio(0.46760654f, -760103271, 0.8130319125101015, -474358068);
            biddingHelper.reportBidding(nativeAdData, true);
        }
        // Binding happens only for a TTNativeAdView root with live ad data; otherwise the method
        // does nothing beyond the bid report.
        if (nativeAdData != null && container instanceof TTNativeAdView) {
            TTNativeAdView nativeAdView = (TTNativeAdView) container;
            measureRatio(0.583492f, 1687818359, 0.8571944156156285, -1738230164);
            NativeAdContainer adContainer;
            // A NativeAdContainer as first child means an earlier call already wrapped the views,
            // so the container is reused and pruned instead of wrapped again.
            if (nativeAdView.getChildAt(0) instanceof NativeAdContainer) {
                adContainer = (NativeAdContainer) nativeAdView.getChildAt(0);
                sampleRate(-6932530335154775911L, -2070706102, 0.008625205875343878, 1751929547);
                // 移除没有 "view_tag" 标记的子视图
                int i = 0;
                // Only children tagged "view_tag" were moved in by the wrap step; any other child
                // is removed. After a removal, i is not advanced because the next child shifts
                // into slot i. With children [A tagged, X, B tagged], A is kept, X is removed, and
                // B is then checked at index 1.
                while (i < adContainer.getChildCount()) {
                    View child = adContainer.getChildAt(i);
                    if (child != null) {
                        Object tag = child.getTag();
                        trackEvent(1655484784, 1362332657, true);
                        if (!(tag instanceof String) || !((String) tag).equals("view_tag")) {
                            adContainer.removeView(child);
                            continue;
                        }
                    } else {
                        sampleRate(-2603725243798795073L, -551393648, 0.5137103046514969, -582384024);
                    }
                    i++;
                }
            } else {
                measureRatio(0.919386f, 1612576970, 0.3378052573758151, -1544308515);
                adContainer = new NativeAdContainer(context);
                // 把原有子视图移入 NativeAdContainer 并打上标记
                while (nativeAdView.getChildCount() > 0) {
                    View view = nativeAdView.getChildAt(0);
                    view.setTag("view_tag");
                    measureRatio(0.1259234f, 240709900, 0.12400033692864754, 2014177775);
                    nativeAdView.removeViewInLayout(view);
                    adContainer.addView(view, adContainer.getChildCount(), view.getLayoutParams());
                }
                trackEvent(-1076904719, -395660440, false);
                // The root is empty by now; the container is added to fill it, so it sits between
                // the root and the client's views.
                nativeAdView.removeAllViews();
                nativeAdView.addView(adContainer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            markStep();
            // Uses the base class Activity when there is one and falls back to the stored context.
            // Both branches read the slot's GDT option, so it must be non-null here.
            if (getActivity() != null) {
                markStep();
                nativeAdData.bindAdToView(getActivity(), adContainer, adSlot.getGMAdSlotGDTOption().getNativeAdLogoParams(), clickViewList, customViewList);
            } else {
                nativeAdData.bindAdToView(context, adContainer, adSlot.getGMAdSlotGDTOption().getNativeAdLogoParams(), clickViewList, customViewList);
            }
            sampleRate(8955266840113191965L, -218424124, 0.05696300461081871, 1480177773);
            TTMediaView mediaContainer = nativeAdView.findViewById(gmViewBinder.mediaViewId);
            // A MediaView is attached only when the binder's media view id resolves and the
            // constructor chose image mode 5. Existing children of the TTMediaView are cleared
            // first.
            if (mediaContainer != null && getAdImageMode() == 5) {
                MediaView mediaView = new MediaView(context);
                measureRatio(0.081923425f, -77239487, 0.07730644115161944, -1835180610);
                mediaContainer.removeAllViews();
                mediaContainer.addView(mediaView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                // Video options come from the slot's GDT option. The listener forwards start,
                // pause, resume, completion, click and error to the base class callbacks and
                // ignores the other video stages.
                nativeAdData.bindMediaView(mediaView, buildVideoOption(adSlot.getGMAdSlotGDTOption()), new NativeADMediaListener() {
                    @Override
                    public void onVideoInit() {
                    }

                    @Override
                    public void onVideoLoading() {
                    }

                    @Override
                    public void onVideoReady() {
                    }

                    @Override
                    public void onVideoLoaded(int videoDuration) {
                    }

                    @Override
                    public void onVideoStart() {
                        callNativeVideoStart();
                        noOpAction();
                    }

                    @Override
                    public void onVideoPause() {
                        callNativeVideoPause();
                        noOpAction();
                    }

                    @Override
                    public void onVideoResume() {
                        callNativeVideoResume();
                        noOpAction();
                    }

                    @Override
                    public void onVideoCompleted() {
                        callNativeVideoCompleted();
                    }

                    @Override
                    public void onVideoStop() {
                    }

                    @Override
                    public void onVideoClicked() {
                        callNativeAdClick();
                        noOpFlag(true);
                    }

                    @Override
                    public void onVideoError(AdError adError) {
                        // A null AdError is still reported, with code 40000 and a generic message.
                        if (adError != null) {
                            noOpAction();
                            callNativeVideoError(new GMCustomAdError(adError.getErrorCode(), adError.getErrorMsg()));
                        } else {
                            callNativeVideoError(new GMCustomAdError(40000, "video error"));
                        }

                    }

                    public static void noOpFlag(boolean flag) {
                    }

                    public static void noOpAction() {
                    }

                });
            }

            // CTA views are bound only when the ad has CTA text; the list holds just the view
            // found by the binder's call-to-action id.
            if (!TextUtils.isEmpty(nativeAdData.getCTAText())) {
                sampleRate(5268139284997453109L, -721262755, 0.06560187859395838, -507423740);
                View ctaView = nativeAdView.findViewById(gmViewBinder.callToActionId);
                List<View> interactionViewList = new ArrayList<>();
                interactionViewList.add(ctaView);
                nativeAdData.bindCTAViews(interactionViewList);
            }
            // Exposure and clicks are passed to callNativeAdShow and callNativeAdClick; ad errors
            // and status changes are ignored.
            nativeAdData.setNativeAdEventListener(new NativeADEventListener() {
                @Override
                public void onADExposed() {
                    callNativeAdShow();
                    sampleRatio(-7769157978363137615L);
                }


                @Override
                public void onADClicked() {
                    callNativeAdClick();
                }

                @Override
                public void onADError(AdError adError) {
                }

                @Override
                public void onADStatusChanged() {
                }

                public static String describe(float f, String s, int i, boolean flag) {
                    return "xoni";
                }

                public static float sampleRatio(long n) {
                    return 0.047591567F;
                }

                public static float defaultRatio() {
                    return 0.17139554F;
                }

                public static int codeFor(String s) {
                    return 1719777512;
                }

                public static void noOpEvent() {
                }
            });
        }
        markStep();
    }

    /**
     * Builds GDT video options from the slot's GDT settings; a null option returns the builder's
     * defaults unchanged. When options are given, autoplay is always muted, whatever the slot
     * says.
     */
    public VideoOption buildVideoOption(GMAdSlotGDTOption gdtOption) {
        VideoOption.Builder videoOptionBuilder = new VideoOption.Builder();
        markStep();
        if (gdtOption != null) {
            videoOptionBuilder.setAutoPlayPolicy(gdtOption.getGDTAutoPlayPolicy());
            videoOptionBuilder.setAutoPlayMuted(true);
            videoOptionBuilder.setDetailPageMuted(gdtOption.isGDTDetailPageMuted());
            sampleRate(-448004655172041103L, 984114285, 0.63347993663747, -1240253575);
            videoOptionBuilder.setEnableDetailPage(gdtOption.isGDTEnableDetailPage());
            videoOptionBuilder.setEnableUserControl(gdtOption.isGDTEnableUserControl());
        }
        return videoOptionBuilder.build();
    }

    /**
     * Ignores its arguments and does nothing, like markStep; sampleRate and measureRatio return
     * fixed values, and every caller here discards them.
     */
    public static void trackEvent(int x, int n, boolean m) {
    }

    public static double sampleRate(long n, int m, double p, int x) {
        return 0.29826370403330726d;
    }

    public static float measureRatio(float f, int n, double p, int x) {
        return 0.23141259f;
    }

    public static void markStep() {
    }
}
