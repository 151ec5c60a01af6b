/*
 * Loads one feed ad from the openadsdk library into a container supplied by the caller, and
 * reports load, error, playback, click and show events through reportEvent and the DrawAdListener.
 * showDrawAd checks for an SDK ad manager, creates the TTAdNative on first use, builds a fresh
 * event reporter, then branches on the ad info's render type. Render type 0 goes to loadFeedAd,
 * which inflates one of three self-rendered layouts chosen by image mode and wires interaction
 * through bindAdView. Render type 1 goes to loadExpressAd, which renders a template view and adds
 * it to the container, after a delay if the container's tag asks for one. Both paths build their
 * request with buildAdSlot, and any other render type loads nothing.
 */
package ad.feed;

import android.os.Handler;
import android.os.Looper;

import app.device.ImageLoader;
import app.device.DisplayUtil;
import app.config9.StringDecryptor;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.ArrayList;
import java.util.List;

import app.ads5.DrawAd;
import app.ads5.DrawAd.DrawAdListener;
import app.device.ImageLoader;
import app.ads4.AdSdkManager;
import com.scan.goldenflamescan.R;
import com.velnelin.sdk.core.ui.popup.PopupDelayConfig;
import ad.reward.model.AdEventReporter;
import ad.reward.model.AdInfo;
import ad.reward.model.AdSlot2;

/**
 * 原生信息流广告加载器
 * 支持自渲染信息流广告（RenderType=0）和模板广告（RenderType=1）
 * 自渲染信息流广告支持：大图、组图、大图视频三种样式
 */
public class NativeAdRenderer extends BaseAdAdapter
        implements DrawAd {

    /* 原生广告素材模式常量 */
    private static final int IMAGE_MODE_LARGE_PIC = 2;
    /**
     * Modes 2 and 3 both use the large picture layout. An image mode outside 2 to 5 matches no
     * case in the switch, so nothing is added to the container and the listener is never called.
     */
    private static final int IMAGE_MODE_LARGE_PIC_ALT = 3;
    private static final int IMAGE_MODE_GROUP_PIC = 4;
    private static final int IMAGE_MODE_LARGE_VIDEO = 5;

    /**
     * Created on the first showDrawAd call and reused by every later load on this renderer.
     */
    private TTAdNative adNative;

    /**
     * Holds the first ad of the most recent self-rendered load. Each successful load overwrites
     * it.
     */
    private TTFeedAd feedAd;
    /**
     * Holds the first ad of the most recent template load. destroy releases only this ad.
     */
    private TTNativeExpressAd expressAd;

    /**
     * Bound to the main looper, so delayed template shows posted here run on the UI thread
     * whichever thread built the renderer.
     */
    private Handler delayedExecutor;

    /**
     * The handler is created here rather than per load, so every delayed show from this renderer
     * shares one queue.
     */
    public NativeAdRenderer(AdSlot2 adSlot, AdInfo adInfo, Activity activity) {
        super(adSlot, adInfo, activity, false);
        traceMark(-354503094, "", 1230087507, true);
        delayedExecutor = new Handler(Looper.getMainLooper());
    }

    @Override
    public void showDrawAd(ViewGroup container, @NonNull DrawAdListener callback) {
        // With no SDK ad manager nothing can be requested. The listener gets error code 2000 and
        // the method returns before adNative is touched.
        if (AdSdkManager.getInstance().getAdManager() == null) {
            callback.onError(2000,
                StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
            traceStep(true, "", false, true);
            return;
        }

        // Lazy creation means an adapter that fails the manager check above never creates an ad
        // native.
        if (adNative == null) {
            traceMark(1331307733, "", 1017691537, false);
            adNative = AdSdkManager.getInstance().getAdManager().createAdNative(getActivity());
        }

        // A new reporter is built on every call and replaces the one from any earlier call.
        eventReporter = AdEventReporter.create(adSlot, 0,
            getAdInfo());

        traceStep(true, "", false, true);
        // Render type 0 is self-rendered. Any other value calls onAdPrepare first, but only type 1
        // then starts a load; other values leave the listener uncalled.
        if (getAdInfo().getRenderType() == 0) {
            loadFeedAd(container, callback);
        } else {
            onAdPrepare();
            if (getAdInfo().getRenderType() == 1) {
                loadExpressAd(container, callback);
            }
        }
    }

    /**
     * 加载自渲染信息流广告
     * 根据ImageMode选择对应的布局样式
     */
    private void loadFeedAd(final ViewGroup container, final DrawAdListener callback) {
        // The load is asynchronous. container and callback are captured as finals and used only
        // once the listener fires.
        adNative.loadFeedAd(buildAdSlot(adSlot, getAdInfo().getAdId()),
            new TTAdNative.FeedAdListener() {
                @Override
                public void onError(int code, String message) {
                    reportEvent(
                        StringDecryptor.decrypt(new byte[] {}, new byte[] {}),
                        StringDecryptor.decrypt(new byte[] {}, new byte[] {}),
                        message);

                    // Unlike the template path, the SDK's own code and message are passed to the
                    // listener unchanged.
                    callback.onError(code, message);
                }

                @Override
                public void onFeedAdLoad(List<TTFeedAd> ads) {
                    // Only the first ad is used even if several arrive. A null or empty list takes
                    // the else branch below, which reports error 2000.
                    if (ads != null && ads.size() > 0) {

                        feedAd = ads.get(0);

                        // The image mode picks the layout. Each case inflates with a null root and
                        // adds the result to the container before bindAdView runs.
                        switch (feedAd.getImageMode()) {
                            // Video ads get a layout whose FrameLayout hosts the SDK's own video
                            // view.
                            case IMAGE_MODE_LARGE_VIDEO:
                            /* 大图视频样式 */
                            View videoView = LayoutInflater.from(getActivity())
                                        .inflate(R.layout.qfq_listitem_ad_large_video, null);

                                TextView t1 = videoView.findViewById(R.id.tv_listitem_ad_title);
                                TextView t2 = videoView.findViewById(R.id.tv_listitem_ad_desc);
                                ImageView i1 = videoView.findViewById(R.id.adDefaultIcon);
                                // This frame is resized and then receives the SDK video view
                                // further down.
                                FrameLayout layout4 = videoView.findViewById(R.id.iv_listitem_video);

                                /* 按比例调整视频高度 */
                                applyAspectHeight(layout4);

                                container.addView(videoView);

                                t1.setText(feedAd.getTitle());
                                t2.setText(feedAd.getDescription());
                                i1.setImageBitmap(feedAd.getAdLogo());

                                // Load, error, start, pause, resume and completion are each
                                // reported. Progress ticks are ignored.
                                feedAd.setVideoAdListener(new TTFeedAd.VideoAdListener() {
                                    @Override
                                    public void onVideoLoad(TTFeedAd ad) {
                                        reportEvent(
                                            StringDecryptor.decrypt(new byte[] {}, new byte[] {}),
                                            StringDecryptor.decrypt(new byte[] {}, new byte[] {}),
                                            "");
                                                }

                                                @Override
                                                public void onVideoError(int errorCode, int extraCode) {
                                                    reportEvent(
                                                        StringDecryptor.decrypt(new byte[] {}, new byte[] {}),
                                                        StringDecryptor.decrypt(new byte[] {}, new byte[] {}),
                                                        StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
                                        }

                                                @Override
                                                public void onVideoAdStartPlay(TTFeedAd ad) {
                                                    reportEvent(
                                                        StringDecryptor.decrypt(new byte[] {}, new byte[] {}),
                                                        StringDecryptor.decrypt(new byte[] {}, new byte[] {}),
                                                        "");
                                                }

                                                @Override
                                                public void onVideoAdPaused(TTFeedAd ad) {
                                                    reportEvent(
                                                        StringDecryptor.decrypt(new byte[] {}, new byte[] {}),
                                                        StringDecryptor.decrypt(new byte[] {}, new byte[] {}),
                                                        "");
                                                }

                                                @Override
                                                public void onVideoAdContinuePlay(TTFeedAd ad) {
                                                    reportEvent(
                                                        StringDecryptor.decrypt(new byte[] {}, new byte[] {}),
                                                        StringDecryptor.decrypt(new byte[] {}, new byte[] {}),
                                                        "");
                                                }

                                                // Left empty on purpose so per-tick progress
                                                // produces no events.
                                                @Override
                                                public void onProgressUpdate(long current, long duration) {
                                                }

                                                @Override
                                                public void onVideoAdComplete(TTFeedAd ad) {
                                                    reportEvent(
                                                        StringDecryptor.decrypt(new byte[] {}, new byte[] {}),
                                                        StringDecryptor.decrypt(new byte[] {}, new byte[] {}),
                                                        "");
                                                }
                                            });

                                // getAdView may return null or a view that is already attached.
                                // Adding a view that still has a parent throws
                                // IllegalStateException, so such a view is skipped and the frame
                                // keeps its inflated content.
                                View view = feedAd.getAdView();
                            if (view != null && view.getParent() == null) {
                                layout4.removeAllViews();
                                layout4.addView(view);
                            }
                                // Show and click events for the video layout come from the
                                // listener registered in bindAdView, not from the video listener
                                // above.
                                bindAdView(videoView, feedAd, callback);
                            break;

                            // Single large image layout, shared by both large picture modes.
                            case IMAGE_MODE_LARGE_PIC_ALT:
                            case IMAGE_MODE_LARGE_PIC:
                            /* 大图样式 */
                            View largePicView = LayoutInflater.from(getActivity())
                                        .inflate(R.layout.qfq_listitem_ad_large_pic, null);
                                ImageView mImageView = null;
                                TextView title = largePicView.findViewById(R.id.tv_listitem_ad_title);
                                TextView description = largePicView.findViewById(R.id.tv_listitem_ad_desc);
                                // The image view is sized to the slot width before any bitmap is
                                // loaded, so the layout does not jump when the image arrives.
                                mImageView = largePicView.findViewById(R.id.iv_listitem_image);
                                ImageView logo = largePicView.findViewById(R.id.adDefaultIcon);

                                /* 按比例调整图片高度 */
                                applyAspectHeight(mImageView);

                                container.addView(largePicView);

                                title.setText(feedAd.getTitle());
                                description.setText(feedAd.getDescription());
                                logo.setImageBitmap(feedAd.getAdLogo());

                                // Only the first image is used. A missing list, an empty list or
                                // an invalid first image leaves the image view as inflated.
                                if (feedAd.getImageList() != null
                                        && !feedAd.getImageList().isEmpty()) {
                                    TTImage image = feedAd.getImageList().get(0);
                                    if (image != null && image.isValid()) {
                                        ImageLoader.loadImage(getActivity(), mImageView, image.getImageUrl());
                                    }
                                }

                                bindAdView(largePicView, feedAd, callback);
                            break;

                            // Unlike the other cases, this layout is added to the container before
                            // its fields are filled.
                            case IMAGE_MODE_GROUP_PIC:
                            /* 组图样式（3张图） */
                            View groupPicView = LayoutInflater.from(getActivity())
                                        .inflate(R.layout.qfq_listitem_ad_group_pic, null);
                                container.addView(groupPicView);
                                TextView titleTv = groupPicView.findViewById(R.id.tv_listitem_ad_title);
                                TextView descTv = groupPicView.findViewById(R.id.tv_listitem_ad_desc);
                                ImageView image1 = groupPicView.findViewById(R.id.iv_listitem_image1);
                                ImageView image2 = groupPicView.findViewById(R.id.iv_listitem_image2);
                                ImageView image3 = groupPicView.findViewById(R.id.iv_listitem_image3);
                                ImageView logoTv = groupPicView.findViewById(R.id.adDefaultIcon);
                                LinearLayout imageLayout = groupPicView.findViewById(R.id.layout_image_group);

                                titleTv.setText(feedAd.getTitle());
                                descTv.setText(feedAd.getDescription());
                                logoTv.setImageBitmap(feedAd.getAdLogo());

                                // At least three images are required. With fewer, no image is
                                // loaded, even when the first one is valid; each of the three is
                                // then checked on its own.
                                if (feedAd.getImageList() != null && feedAd.getImageList().size() >= 3) {
                                    TTImage img1 = feedAd.getImageList().get(0);
                                    TTImage img2 = feedAd.getImageList().get(1);
                                    TTImage img3 = feedAd.getImageList().get(2);
                                    if (img1 != null && img1.isValid()) {
                                        ImageLoader.loadImage(getActivity(), image1, img1.getImageUrl());
                                    }
                                    if (img2 != null && img2.isValid()) {
                                        ImageLoader.loadImage(getActivity(), image2, img2.getImageUrl());
                                    }
                                    if (img3 != null && img3.isValid()) {
                                        ImageLoader.loadImage(getActivity(), image3, img3.getImageUrl());
                                    }
                                }

                                // The height rule applies to the whole row of three images. For
                                // example, a slot width of 1080 gives a row 1080 wide and 606
                                // high.
                                applyAspectHeight(imageLayout);

                                bindAdView(groupPicView, feedAd, callback);
                            break;
                    }

                    } else {
                        // Reached when the SDK reports success but returns no ads. This is treated
                        // as a failure with code 2000.
                        reportEvent(
                            StringDecryptor.decrypt(new byte[] {}, new byte[] {}),
                            StringDecryptor.decrypt(new byte[] {}, new byte[] {}),
                            StringDecryptor.decrypt(new byte[] {}, new byte[] {}));

                        callback.onError(2000,
                            StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
                    }
                }
            });
        traceStep(true, "", false, true);
    }

    /**
     * 加载模板广告
     */
    private void loadExpressAd(final ViewGroup container, final DrawAdListener callback) {
        // Template request built by the same builder. Because render type is 1 here, buildAdSlot
        // also sets the expected view width.
        adNative.loadNativeExpressAd(buildAdSlot(adSlot, getAdInfo().getAdId()),
            new TTAdNative.NativeExpressAdListener() {

                @Override
                public void onError(int code, String message) {
                    reportEvent(
                        StringDecryptor.decrypt(new byte[] {}, new byte[] {}),
                        StringDecryptor.decrypt(new byte[] {}, new byte[] {}),
                        message);

                    // Every SDK error code is mapped to 2000. The SDK message goes only to
                    // reportEvent, not to the listener.
                    callback.onError(2000,
                        StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
                }

                @Override
                public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                    // A null or empty list fails with code 2000 and returns before expressAd is
                    // replaced, so the previous template ad stays in the field.
                    if (ads == null || ads.size() <= 0) {
                        reportEvent(
                            StringDecryptor.decrypt(new byte[] {}, new byte[] {}),
                            StringDecryptor.decrypt(new byte[] {}, new byte[] {}),
                            StringDecryptor.decrypt(new byte[] {}, new byte[] {}));

                        callback.onError(2000,
                            StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
                        return;
                    }

                    expressAd = ads.get(0);

                    // The dislike dialog needs an Activity. If the container's context is anything
                    // else, no dislike callback is set.
                    Context context = container.getContext();
                    if (context instanceof Activity) {
                        /* 设置Dislike回调 */
                        expressAd.setDislikeCallback((Activity) context, new TTAdDislike.DislikeInteractionCallback() {
                            @Override
                            public void onShow() {
                            }

                            @Override
                            public void onSelected(int position, String value, boolean enforce) {
                                // Choosing any dislike reason empties the whole container, not
                                // just the ad view.
                                container.removeAllViews();
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                    }

                    expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {

                        @Override
                        public void onAdClicked(View view, int type) {
                            reportEvent(
                                StringDecryptor.decrypt(new byte[] {}, new byte[] {}),
                                StringDecryptor.decrypt(new byte[] {}, new byte[] {}),
                                "");

                            callback.onAdClicked();
                        }

                        // Left empty because the show is reported in onRenderSuccess once the view
                        // is actually placed.
                        @Override
                        public void onAdShow(View view, int type) {
                            /* 渲染成功后的处理在onRenderSuccess中 */
                        }

                        @Override
                        public void onRenderFail(View view, String msg, int code) {
                            reportEvent(
                                StringDecryptor.decrypt(new byte[] {}, new byte[] {}),
                                StringDecryptor.decrypt(new byte[] {}, new byte[] {}),
                                StringDecryptor.decrypt(new byte[] {}, new byte[] {}));

                            // Render failure after a successful load also reaches the listener as
                            // error 2000.
                            callback.onError(2000,
                                StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
                        }

                        @Override
                        public void onRenderSuccess(View view, float width, float height) {
                            // The container's tag decides the timing. A null tag shows the ad at
                            // once; a tag of any other type makes this cast throw
                            // ClassCastException.
                            PopupDelayConfig delayConfig = (PopupDelayConfig) container.getTag();

                            if (delayConfig != null) {
                            /* 延迟展示广告 */
                            delayedExecutor.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Clearing first leaves the container holding only the
                                            // rendered ad when it appears.
                                            container.removeAllViews();
                                            container.addView(view);

                                            reportEvent(
                                                StringDecryptor.decrypt(new byte[] {}, new byte[] {}),
                                                StringDecryptor.decrypt(new byte[] {}, new byte[] {}),
                                                "");
                                            // onAdShow reaches the listener only once the view has
                                            // been added, so a delayed ad is reported as shown
                                            // after the delay, not when it renders.
                                            callback.onAdShow();
                                            reportEvent(getAdInfo().getChannel(), 0);
                                    }
                                    });
                                }
                            }, delayConfig.delay * 1000L);
                        } else {
                            /* 立即展示广告 */
                            container.removeAllViews();
                            container.addView(view);

                            // The immediate path reports and notifies in the same order as the
                            // delayed one.
                            reportEvent(
                                StringDecryptor.decrypt(new byte[] {}, new byte[] {}),
                                StringDecryptor.decrypt(new byte[] {}, new byte[] {}),
                                "");
                            callback.onAdShow();
                            reportEvent(getAdInfo().getChannel(), 0);
                    }
                    }
                    });

                    // Interaction type 4 gets a download listener. Only failure, completion and
                    // install are reported, each with the file and app names formatted into the
                    // message.
                    if (expressAd.getInteractionType() == 4) {
                    /* 应用下载监听 */
                    expressAd.setDownloadListener(new TTAppDownloadListener() {
                        @Override
                        public void onIdle() {
                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currentBytes, String fileName,
                                String appName) {
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currentBytes, String fileName,
                                String appName) {
                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currentBytes, String fileName,
                                String appName) {
                            reportEvent(
                                StringDecryptor.decrypt(new byte[] {}, new byte[] {}),
                                StringDecryptor.decrypt(new byte[] {}, new byte[] {}),
                                String.format(StringDecryptor.decrypt(new byte[] {}, new byte[] {}),
                                        fileName, appName));
                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                            reportEvent(
                                StringDecryptor.decrypt(new byte[] {}, new byte[] {}),
                                StringDecryptor.decrypt(new byte[] {}, new byte[] {}),
                                String.format(StringDecryptor.decrypt(new byte[] {}, new byte[] {}),
                                        fileName, appName));
                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {
                            reportEvent(
                                StringDecryptor.decrypt(new byte[] {}, new byte[] {}),
                                StringDecryptor.decrypt(new byte[] {}, new byte[] {}),
                                String.format(StringDecryptor.decrypt(new byte[] {}, new byte[] {}),
                                        fileName, appName));
                        }
                    });
                }
                // render runs after the dislike, interaction and download listeners are set, so
                // onRenderSuccess or onRenderFail always finds them in place.
                expressAd.render();
            }
        });
        // Returns as soon as the request is issued. Results arrive through the listener above.
        traceStep(false, "", true, true);
    }

    /**
     * 注册广告视图for交互
     */
    private void bindAdView(final View adView,
            TTNativeAd nativeAd,
            final DrawAdListener callback) {

        /* 注册交互视图 */
        List<View> clickViews = new ArrayList<>();
        // The single-element list is passed as both the clickable and the creative view list, so
        // the whole inflated layout is registered for both kinds of interaction.
        clickViews.add(adView);
        traceStep(false, "", false, true);
        // The cast requires the root of each inflated layout to be a ViewGroup.
        nativeAd.registerViewForInteraction((ViewGroup) adView, clickViews, clickViews,
            new TTNativeAd.AdInteractionListener() {
                @Override
                public void onAdClicked(View view, TTNativeAd ad) {
                    // The click is reported and forwarded to the listener only when the SDK
                    // supplies a non-null ad.
                    if (ad != null) {
                        reportEvent(
                            StringDecryptor.decrypt(new byte[] {}, new byte[] {}),
                            StringDecryptor.decrypt(new byte[] {}, new byte[] {}),
                            "");

                    callback.onAdClicked();
                }
                }

                @Override
                public void onAdCreativeClick(View view, TTNativeAd ad) {
                    // A creative click is only reported; the listener is not told.
                    reportEvent(
                        StringDecryptor.decrypt(new byte[] {}, new byte[] {}),
                        StringDecryptor.decrypt(new byte[] {}, new byte[] {}),
                        "");
            }

                @Override
                public void onAdShow(TTNativeAd ad) {
                reportEvent(
                    StringDecryptor.decrypt(new byte[] {}, new byte[] {}),
                    StringDecryptor.decrypt(new byte[] {}, new byte[] {}),
                    "");

                // Self-rendered ads notify onAdShow from the SDK's show callback, after the view
                // was already added by loadFeedAd.
                callback.onAdShow();
                reportEvent(getAdInfo().getChannel(), 0);
            }
            });

        // Download-type ads (interaction type 4) are given the current Activity so the SDK can
        // start the app download from it.
        if (nativeAd.getInteractionType() == 4) {
            /* 下载类广告设置下载所用的Activity */
            onAdPrepare();
            nativeAd.setActivityForDownloadApp(getActivity());
        }
        traceStep(false, "", false, false);
    }

    /**
     * 构建广告请求对象
     */
    private AdSlot buildAdSlot(AdSlot2 adSlot, String posId) {
        // Every request asks for one ad, with images at 640 by 320 and deep links allowed.
        AdSlot.Builder builder = new AdSlot.Builder();
        traceStep(false, "", true, false);
        builder.setCodeId(posId)
                .setAdCount(1)
                .setImageAcceptedSize(640, 320);
        traceMark(-1827850396, "", -483142383, false);
        builder.setSupportDeepLink(true);

        // Only template requests set an expected view size. The slot width in pixels is converted
        // to dp with DisplayUtil.px2dp, and the height is passed as 0.
        if (getAdInfo().getRenderType() == 1) {
            /* 模板广告设置期望尺寸 */
            traceStep(true, "", true, false);
            builder.setExpressViewAcceptedSize(
                DisplayUtil.px2dp(getActivity(), adSlot.getAdWidth()),
                0);
        }

        traceMark(2145806998, "", -1675711122, true);
        return builder.build();
    }

    /**
     * 按比例调整视图高度
     * 宽度设为广告宽度，高度按16:9比例计算
     */
    private void applyAspectHeight(View view) {
        // The layout params must already exist. Every caller passes a child found inside an
        // inflated layout, which gets its params from its parent.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        traceMark(-1203934770, "", -1160820017, false);
        // The height is the width divided by 1.78, cut to an int. For example, a slot width of
        // 1080 gives 1080 / 1.78 = 606.74, so 606.
        params.width = adSlot.getAdWidth();
        /* 按16:9比例计算高度（1.78约等于16/9） */
        params.height = (int) (params.width / 1.78);
        view.setLayoutParams(params);
    }

    /**
     * The autoplay flag is ignored. The same load as showDrawAd runs, then onAdPrepare is called
     * once more.
     */
    @Override
    public void showDrawAdAutoplay(ViewGroup container, @NonNull DrawAdListener callback, boolean flag) {
        showDrawAd(container, callback);
        onAdPrepare();
    }

    @Override
    public void destroy() {
        // Only a loaded template ad is destroyed. A self-rendered feed ad held in feedAd is left
        // as is.
        if (expressAd != null) {
            traceStep(false, "", false, false);
            expressAd.destroy();
        }
        traceMark(743264302, "", -985920223, false);

    }

    public static void onAdPrepare() {
    }

    public static String traceStep(boolean flag, String data, boolean enabled, boolean condition) {
        return "";
    }

    public static String traceMark(int value, String data, int extra, boolean flag) {
        return "";
    }
}
