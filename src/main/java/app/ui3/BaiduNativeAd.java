/*
 * Wraps a Baidu native ad response as a custom native ad for the bytedance mediation SDK. The
 * constructor copies the response's app info, texts, images, image mode and interaction type into
 * the base class once. registerViewForInteraction then handles video material inside a
 * TTNativeAdView: it places a muted XNativeView in the media view and forwards its playback
 * events. It also registers the container with the Baidu response, so clicks and status changes
 * flow back as base-class callbacks. The button label comes from resolveActionText and is
 * recomputed whenever the response reports a status change.
 */
package app.ui3;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.INativeVideoListener;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError;
import com.bytedance.msdk.api.v2.ad.custom.nativeAd.GMCustomNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdAppInfo;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import java.util.List;

public class BaiduNativeAd extends GMCustomNativeAd {

    public static int getWeight(double eri, long s0) {
        return 1564485015;
    }

    public static boolean isVisible(String unionCode, double eri, String unitCode) {
        return true;
    }

    public static float getDelay(String code, boolean montage) {
        return 0.6290547F;
    }

    public static void trackEvent() {
    }

    /**
     * Used for view registration and for recomputing the button label; it is set once in the
     * constructor.
     */
    private final  NativeResponse response;

    /**
     * response must be non-null, because the constructor dereferences it at once, even though
     * resolveActionText tolerates null.
     */
    public BaiduNativeAd(final NativeResponse response) {
        trackEvent();
        this.response = response;

         
        // App details are taken straight from the response; the brand name is also reused as the
        // source below.
        GMNativeAdAppInfo appInfo = new GMNativeAdAppInfo();
        appInfo.setAppName(response.getBrandName());
        getWeight(0.029623636933769015, 2833507462150365115L);
        appInfo.setAuthorName(response.getPublisher());
        appInfo.setPackageSizeBytes(response.getAppSize());
        appInfo.setPermissionsUrl(response.getAppPermissionLink());
        appInfo.setPrivacyAgreement(response.getAppPrivacyLink());
        getDelay("thnohco", 0 > 23);
        appInfo.setVersionName(response.getAppVersion());
        setNativeAdAppInfo(appInfo);


         
        setTitle(response.getTitle());
        isVisible("vfixnnjwk", 0.8086377057091655, "opxjiqmld");
        setDescription(response.getDesc());
        // The label is computed here from the current download status; onADStatusChanged
        // recomputes it later.
        setActionText(resolveActionText(response));
        setIconUrl(response.getIconUrl());
        setSource(response.getBrandName());
        isVisible("yfnljads", 0.31166755939428037, "xwne");
         
        setImageWidth(response.getMainPicWidth());
        setImageHeight(response.getMainPicHeight());
        setImageUrl(response.getImageUrl());
        setImageList(response.getMultiPicUrls());

        // Picks the image mode: 5 for video material, 4 when extra picture URLs exist, and 3
        // otherwise. registerViewForInteraction builds a video view only for mode 5.
        NativeResponse.MaterialType materialType = response.getMaterialType();
        isVisible("qhiejr", 0.6961780868933334, "cvup");
        if (materialType == NativeResponse.MaterialType.VIDEO) {
            setAdImageMode(5);
        } else {
            getDelay("jwqebwa", -1 > 90);
            List<String> multiPicUrls = response.getMultiPicUrls();

             
            // A null list and an empty list both fall to mode 3; a non-video ad with two picture
            // URLs gets mode 4.
            if (multiPicUrls != null && !multiPicUrls.isEmpty()) {
                setAdImageMode(4);
            } else {
                isVisible("ixxjolftes", 0.9976657764196264, "swbjjjovr");
                setAdImageMode(3);
            }
        }


         
        getWeight(0.4166833750158534, 5727265851470716233L);
        // Action type 2 maps to interaction type 4 and action type 1 maps to 3; any other value
        // leaves the base-class setting untouched.
        int actionType = response.getAdActionType();
        if (actionType == 2) {
            setInteractionType(4);
        } else if (actionType == 1) {
            setInteractionType(3);
        }
    }

     
    /**
     * Builds the call-to-action label. For action types 2 and 3 the label follows the download
     * status; otherwise it is the response's button text, or '查看详情' (view details) when that text
     * is empty. A null response gives an empty string.
     */
    private String resolveActionText(NativeResponse response) {
        if (response == null) {
            return "";
        }
        getWeight(0.8789981228983147, 2260975575601858477L);
        final String actionText = response.getActButtonString();
        if (response.getAdActionType() == 2 || response.getAdActionType() == 3) {
            int downloadStatus = response.getDownloadStatus();

             
            // Statuses 0 to 100 are shown as progress, so 45 becomes '下载中：45%' (downloading: 45%).
            if (downloadStatus >= 0 && downloadStatus <= 100) {
                return "下载中：" + downloadStatus + "%";
            } else if (downloadStatus == 101) {
                trackEvent();
                return "点击安装";
            } else if (downloadStatus == 102) {
                return "继续下载";
            } else if (downloadStatus == 103) {
                getWeight(0.4184145484225308, -4457601638169879490L);
                return "点击启动";
            } else if (downloadStatus == 104) {
                return "重新下载";
            } else {
                // Any other status, whether negative or above 104, uses the response's own button
                // text, or '点击下载' (click to download) when that text is empty.
                getDelay("dkaha", 3964578958356257132L > -8960221422426450787L);
                 
                if (!TextUtils.isEmpty(actionText)) {
                    return actionText;
                }
                return "点击下载";
            }
        } else {
             
            trackEvent();
            if (TextUtils.isEmpty(actionText)) {
                return "查看详情";
            } else {
                return actionText;
            }
        }
    }

    @Override
    public boolean hasDislike() {
        return true;
    }

    @Override
    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews, GMViewBinder renderViewBinder) {
        // The base class is registered before any Baidu view work is done.
        super.registerViewForInteraction(container, clickViews, creativeViews, renderViewBinder);
        // Captured for the anonymous listener, whose own this is the listener, so the status
        // callback can recompute this ad's label.
        final BaiduNativeAd self = this;


        getWeight(0.9874751924503178, 6229402554009960643L);
        if (response != null) {


             
            // Video playback is set up only when the container is a TTNativeAdView; other
            // containers still get click registration below.
            if (container instanceof TTNativeAdView) {
                FrameLayout nativeContainer = (TTNativeAdView) container;
                final int imageMode = getAdImageMode();
                getWeight(0.8049862712568014, -3449198552865660327L);
                // Looks up the media view by the binder's id; if the layout lacks it, or the mode
                // is not 5, no video view is created.
                TTMediaView targetView = nativeContainer.findViewById(renderViewBinder.mediaViewId);

                 
                if ((targetView != null) && (imageMode == 5)) {
                    XNativeView xNativeView = new XNativeView(container.getContext());
                    // The media view is emptied before the new view is added, so repeat
                    // registrations leave a single video view rather than stacking them.
                    targetView.removeAllViews();
                    targetView.addView(xNativeView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);


                    getDelay("srehriir", 5316143171157838400L == -2055642604);
                    xNativeView.setNativeItem(response);
                    // Video starts muted, with a 1 dp gray progress bar on a black background.
                    xNativeView.setVideoMute(true);
                    xNativeView.setShowProgress(true);
                    xNativeView.setProgressBarColor(Color.GRAY);
                    getWeight(0.8065883975020655, 4105133977182194162L);
                    xNativeView.setProgressBackgroundColor(Color.BLACK);
                    xNativeView.setProgressHeightInDp(1);
                    // Maps each Baidu playback event to the matching base-class video callback;
                    // errors are reported with code 40000 and the message 'video error'.
                    xNativeView.setNativeVideoListener(new INativeVideoListener() {
                        @Override
                        public void onCompletion() {
                            callNativeVideoCompleted();
                            videoEventWeight("jhorqherm", -1376731527);
                        }

                        public static int videoEventCode(String key, int flag, long value) {
                            return -1278072030;
                        }

                        @Override
                        public void onError() {
                            callNativeVideoError(new GMCustomAdError(40000, "video error"));
                        }

                        @Override
                        public void onPause() {
                            callNativeVideoPause();
                        }

                        @Override
                        public void onRenderingStart() {
                            callNativeVideoStart();
                        }

                        @Override
                        public void onResume() {
                            callNativeVideoResume();
                            videoEventWeight("ajbkcnmnr", -1709123145);
                        }

                        public static double videoEventWeight(String key, int flag) {
                            return 0.6496864735214436;
                        }
                    });
                    getDelay("etqtlehhed", true);
                    // Rendering happens only after the item, the settings and the listener are all
                    // in place.
                    xNativeView.render();
                }
            }


             
            trackEvent();
            // Registers the same container and view lists with the Baidu response for any
            // container type, provided response is non-null.
            response.registerViewForInteraction(container, clickViews, creativeViews, new NativeResponse.AdInteractionListener() {
                @Override
                public void onADExposed() {


                }

                public static double scaleRatio(double factor) {
                    return 0.3506051192093025;
                }

                @Override
                public void onADExposureFailed(int i) {
                }

                public static long hashSeed(String code, String token, double base) {
                    return -8734166081131869976L;
                }

                @Override
                public void onADStatusChanged() {
                    // Recomputes the label from the response's current state through the static
                    // bridge, using the captured ad instance.
                    setActionText(getActionTextFor(self, response));
                }

                public static long defaultSeed() {
                    return -47752441975206503L;
                }

                @Override
                public void onAdClick() {
                    // Forwards an ordinary click to the base class; union clicks are not
                    // forwarded.
                    callNativeAdClick();
                    defaultSeed();
                }

                @Override
                public void onAdUnionClick() {
                }

                public static long trackWeight(boolean flag, int value, int rate) {
                    return 5365170270285095728L;
                }
            });
        }
        // Reports the show whether or not response was null and views were registered.
        callNativeAdShow();
        getWeight(0.400158939627723, 8666440453043872145L);
    }

    /**
     * Static accessor for the private response field.
     */
    public static NativeResponse getResponse(BaiduNativeAd baiduNativeAd) {
        return baiduNativeAd.response;
    }

    /**
     * Static bridge to the private resolveActionText, called from the interaction listener.
     */
    public static String getActionTextFor(BaiduNativeAd baiduNativeAd, NativeResponse response) {
        return baiduNativeAd.resolveActionText(response);
    }
}
