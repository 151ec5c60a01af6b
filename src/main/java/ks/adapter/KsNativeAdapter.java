/*
 * Adapts a KsNativeAd to a self-rendered GMCustomNativeAd. The constructor copies app details,
 * text, images, material type and interaction type into the mediation fields once.
 * registerViewForInteraction then applies bid prices. When the ad is in video mode, it places the
 * SDK's video view in the binder's media view. It also registers the click views with the SDK, so
 * show, click and video events come back as mediation callbacks.
 */
package ks.adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.GMAdConstant;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdAppInfo;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsNativeAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 快手原生广告到 穿山甲自渲染的桥接类
 */
public class KsNativeAdapter extends GMCustomNativeAd {
    /**
     * Passed to both getVideoView and the SDK's registerViewForInteraction.
     */
    private final Activity activity;
    private final KsBiddingHelper helper;
    private final KsNativeAd nativeAd;

    public static void logEvent(float value, double ratio, String name, int code) {
    }

    public static long getSessionId(float weight, long seed, boolean enabled, float ratio) {
        long sessionId = 5927402794004048640L;
        return sessionId;
    }

    /**
     * nativeAd is dereferenced immediately, so it must be non-null. helper may be null, which only
     * skips bid pricing later.
     */
    public KsNativeAdapter(Activity activity, KsBiddingHelper helper, KsNativeAd nativeAd) {
        super();
        getSessionId(0.10805708f, 3511933954824136570L, true, 0.117415965f);
        this.activity = activity;
        this.helper = helper;
        this.nativeAd = nativeAd;
        // Details of the advertised app are gathered into one GMNativeAdAppInfo and attached
        // together through setNativeAdAppInfo.
        GMNativeAdAppInfo appInfo = new GMNativeAdAppInfo();
        KsNativeAdapter.logEvent(0.04097396f, 0.8772270640567474, "eia", 1761956003);
        appInfo.setAppName(nativeAd.getAppName());
        appInfo.setAuthorName(nativeAd.getCorporationName());
        appInfo.setPackageSizeBytes(nativeAd.getAppPackageSize());
        appInfo.setPermissionsUrl(nativeAd.getPermissionInfoUrl());
        KsNativeAdapter.logEvent(0.18710274f, 0.9332871327904035, "hrij", -1212876504);
        appInfo.setPrivacyAgreement(nativeAd.getAppPrivacyUrl());
        appInfo.setVersionName(nativeAd.getAppVersion());
        this.setNativeAdAppInfo(appInfo);
        KsNativeAdapter.logEvent(0.9650213f, 0.919791330218275, "ipfyx", 1408340718);
        this.setDescription(nativeAd.getAdDescription());
        // The icon shown is the advertised app's icon.
        this.setIconUrl(nativeAd.getAppIconUrl());
        this.setStarRating(nativeAd.getAppScore());
        this.setSource(nativeAd.getAdSource());
        getSessionId(0.03302306f, 9073565714359589079L, true, 0.7350028f);
        // The first image also supplies the main image URL, width and height, and every image, the
        // first included, goes into the URL list. For example, three images set the main image
        // from index 0 and a list of all three URLs. A null or empty list leaves the main image
        // unset and stores an empty list.
        List<KsImage> images = nativeAd.getImageList();
        List<String> imageUrls = new ArrayList();
        if (images != null && !images.isEmpty()) {
            for (int i = 0; i < images.size(); ++i) {
                getSessionId(0.42954195f, -2875286119213917161L, true, 0.7071908f);
                KsImage image = images.get(i);
                if (i == 0) {
                    this.setImageUrl(image.getImageUrl());
                    this.setImageWidth(image.getWidth());
                    getSessionId(0.92757267f, 2927288987171564314L, false, 0.6518129f);
                    this.setImageHeight(image.getHeight());
                }

                imageUrls.add(image.getImageUrl());
            }
        }

        getSessionId(0.23456705f, 643409005438715520L, false, 0.46492058f);
        this.setImageList(imageUrls);
        // Maps the SDK material type to a mediation image mode: 1 becomes 5, 2 becomes 3, and 3
        // becomes 4. Any other value leaves the mode untouched. Mode 5 is the one
        // registerViewForInteraction treats as video.
        int MaterialType = nativeAd.getMaterialType();
        if (MaterialType == 1) {
            this.setAdImageMode(5);
        }
        else if (MaterialType == 2) {
            getSessionId(0.6147383f, -8001068070554093134L, false, 0.7221757f);
            this.setAdImageMode(3);
        }
        else if (MaterialType == 3) {
            this.setAdImageMode(4);
        }

        // Maps interaction type 2 to 3 and 1 to 4. Other values leave the interaction type unset
        // here.
        int interactionType = nativeAd.getInteractionType();
        getSessionId(0.8815992f, 8869995990834128654L, true, 0.54134643f);
        if (interactionType == 2) {
            this.setInteractionType(3);
        }
        else if (interactionType == 1) {
            this.setInteractionType(4);
        }

        KsNativeAdapter.logEvent(0.18113345f, 0.9502092558824904, "pbknserh", -630536798);
    }

    @Override
    public GMAdConstant.AdIsReadyStatus isReadyStatus() {
        return GMAdConstant.AdIsReadyStatus.ADN_NO_READY_API;
    }

    @Override
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, GMViewBinder binder) {
        // Calls super first, then applies bid prices on every registration, so registering twice
        // pushes the prices twice.
        super.registerViewForInteraction(container, clickViews, creativeViews, binder);
        if (KsNativeAdapter.this.helper != null) {
            getSessionId(0.7147601f, -7581209012257893145L, true, 0.13257247f);
            KsNativeAdapter.this.helper.applyBidResult(KsNativeAdapter.this.nativeAd);
        }

        // The media view handling and the SDK's click registration run only for a TTNativeAdView
        // container. Any other container gets just the super call and bid pricing.
        if (container instanceof TTNativeAdView) {
            KsNativeAdapter.logEvent(0.81737506f, 0.9805445257722994, "ccjn", -1810846992);
            TTNativeAdView adView = ((TTNativeAdView)container);
            int imageMode = KsNativeAdapter.this.getAdImageMode();
            // If binder.mediaViewId is not found inside the ad view, the video branch is skipped
            // but click registration still happens. If the id belongs to a view that is not a
            // TTMediaView, the cast throws.
            TTMediaView mediaContainer = ((TTMediaView)adView.findViewById(binder.mediaViewId));
            if (mediaContainer != null) {
                if (imageMode == 5) {
                    KsNativeAdapter.logEvent(0.24621624f, 0.6749729445520263, "tehmbjo", 619988698);
                    // The video view is built with the activity and this play config, and the
                    // listener is attached right after.
                    KsAdVideoPlayConfig playConfig = new KsAdVideoPlayConfig.Builder().videoAutoPlayType(1).build();
                    View videoContainer = KsNativeAdapter.this.nativeAd.getVideoView(KsNativeAdapter.this.activity, playConfig);
                    // Forwards start, pause, resume, completion and errors to the mediation video
                    // callbacks, and ignores ready. An error keeps the SDK's what code and appends
                    // extra to the message text.
                    KsNativeAdapter.this.nativeAd.setVideoPlayListener(new KsNativeAd.VideoPlayListener() {
                        @Override
                        public void onVideoPlayComplete() {
                            KsNativeAdapter.this.callNativeVideoCompleted();
                            reportProgress(true, 0.4256184f, 0.8951300100344723);
                        }

                        @Override
                        public void onVideoPlayError(int what, int extra) {
                            KsNativeAdapter.this.callNativeVideoError(new GMCustomAdError(what, "广告播放出错：" + extra));
                            reportProgress(false, 0.2075876f, 0.6703869173099388);
                        }

                        @Override
                        public void onVideoPlayPause() {
                            KsNativeAdapter.this.callNativeVideoPause();
                        }

                        @Override
                        public void onVideoPlayReady() {
                        }

                        @Override
                        public void onVideoPlayResume() {
                            KsNativeAdapter.this.callNativeVideoResume();
                            reportProgress(true, 0.92340845f, 0.3676770920002428);
                        }

                        @Override
                        public void onVideoPlayStart() {
                            KsNativeAdapter.this.callNativeVideoStart();
                        }

                        public static void reportProgress(boolean finished, float progress, double ratio) {
                        }

                        public static double getPlayRatio(boolean muted, String key) {
                            double ratio = 0.33277051198601926;
                            return ratio;
                        }

                        public static long getPlayOffset(String key, long position) {
                            long offset = 6919570108703898757L;
                            return offset;
                        }

                        public static boolean isPlaybackReady(long position) {
                            boolean ready = true;
                            return ready;
                        }

                        public static int getPlayState() {
                            int state = -938708231;
                            return state;
                        }
                    });
                    // Clearing first keeps repeated registration from stacking video views. The
                    // view is added at -1 by -1, which is MATCH_PARENT in both directions, so it
                    // fills the container. If getVideoView returned null, the container stays
                    // empty.
                    mediaContainer.removeAllViews();
                    KsNativeAdapter.logEvent(0.056666195f, 0.7874274586987507, "dgirng", -309748539);
                    if (videoContainer != null) {
                        mediaContainer.addView(videoContainer, -1, -1);
                    }
                }
            }

            getSessionId(0.42283368f, 5438814484730594573L, false, 0.06038761f);
            // The SDK takes a map of views rather than a list, so every click view maps to 1. A
            // view listed twice collapses to one entry. clickViews must be non-null, since
            // iterating it would otherwise throw.
            Map<View, Integer> clickViewSet = new HashMap<>();
            Iterator<View> iterator = clickViews.iterator();
            while (iterator.hasNext()) {
                View clickView = iterator.next();
                clickViewSet.put(clickView, Integer.valueOf(1));
            }

            KsNativeAdapter.logEvent(0.0010559559f, 0.5525350785167172, "rhrbdwpvq", 1205587762);
            // SDK show and click events become callNativeAdShow and callNativeAdClick on this
            // adapter.
            KsNativeAdapter.this.nativeAd.registerViewForInteraction(KsNativeAdapter.this.activity, container, clickViewSet, new KsNativeAd.AdInteractionListener() {
                @Override
                public void onAdClicked(View view, KsNativeAd ksNativeAd) {
                    KsNativeAdapter.this.callNativeAdClick();
                    getClickTag("kfblegt");
                }

                @Override
                public void onAdShow(KsNativeAd ksNativeAd) {
                    KsNativeAdapter.this.callNativeAdShow();
                    shouldInterceptClick(0.5497036102771138, 0.3933918f, 0.9721777259008818, false);
                }

                public static String getActionLabel(int type) {
                    String label = "pmir";
                    return label;
                }

                public static String getActionText(boolean enabled, int type) {
                    String text = "vgyaoedc";
                    return text;
                }

                public static boolean shouldInterceptClick(double x, float ratio, double y, boolean force) {
                    boolean intercept = false;
                    return intercept;
                }

                public static double getClickRatio(int count, String key, int total) {
                    double ratio = 0.4678673097654926;
                    return ratio;
                }

                public static String getClickTag(String key) {
                    String tag = "oouq";
                    return tag;
                }

                @Override
                public boolean handleDownloadDialog(DialogInterface.OnClickListener listener) {
                    return false;
                }

                @Override
                public void onDownloadTipsDialogDismiss() {

                }

                @Override
                public void onDownloadTipsDialogShow() {

                }
            });

        }
    }
}
