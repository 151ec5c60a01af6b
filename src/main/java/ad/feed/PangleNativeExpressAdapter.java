/*
 * Loads one Pangle express ad and renders it into a container through the SplashAd interface.
 * showSplash checks that the SDK manager exists, creates the TTAdNative once, resets the reporter
 * and, for render type 1 only, starts a banner express load. The first loaded ad is stored, given
 * interaction, dislike and download listeners, then rendered; on render success its view replaces
 * the container's contents. Load, empty-result and render failures all reach the listener as code
 * 2200, and destroy releases the stored ad.
 */
package ad.feed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import app.ads4.AdSdkManager;
import app.ads5.SplashAd;
import app.config9.StringDecryptor;
import app.device.DisplayUtil;

import ad.reward.model.AdEventReporter;
import ad.reward.model.AdInfo;
import ad.reward.model.AdSlot2;

/**
 * Pangle express ad adapter: loads a single express ad and renders it into the given container.
 */
public class PangleNativeExpressAdapter extends BaseAdAdapter implements SplashAd {

    /**
     * Holds the first ad of the last successful load so destroy can release it; null until a load
     * succeeds.
     */
    private TTNativeExpressAd expressAd;
    /**
     * Created lazily in showSplash and reused by later calls.
     */
    private TTAdNative adNative;

    public PangleNativeExpressAdapter(AdSlot2 adSlot, AdInfo adInfo, Activity activity) {
        super(adSlot, adInfo, activity, false);
        markProgress();
    }

    /**
     * Requests a banner express ad using a slot built from this adapter's slot and ad id. The
     * listener is used here without a null check, so callers must pass a non-null one, as
     * showSplash's annotation requires.
     */
    private void loadNativeExpressAd(final ViewGroup container, final SplashAdListener listener) {

        AdSlot adSlot = buildAdSlot(this.adSlot, getAdInfo().getAdId());
        adNative.loadBannerExpressAd(
            adSlot,
            new TTAdNative.NativeExpressAdListener() {
                @Override
                public void onError(int code, String message) {
                    logEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), message);
                    loadToken(-903685955, -7194534662364964252L, true, false);
                    // SDK load errors are forwarded as 2200 with the SDK message; the SDK's own
                    // code is not passed on.
                    listener.onError(2200, message);
                }

                @Override
                public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                    // A null or empty list counts as a failure, so get(0) below never runs on an
                    // empty list.
                    if (ads == null || ads.size() == 0) {
                        loadToken(-470630243, -2623148270237153120L, false, true);
                        listener.onError(2200, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        return;
                    }
                    loadToken(-753135082, -4254314998872868227L, false, true);
                    // Only the first ad is used, matching the ad count of 1 requested in
                    // buildAdSlot.
                    expressAd = ads.get(0);
                    // Listeners are attached before render, so onRenderSuccess and onRenderFail
                    // reach this container and listener.
                    bindAd(expressAd, container, listener);

                    formatTag("", -979366100, 0.1495791480227323, "");

                    expressAd.render();
                }

                public static String formatTag(String frame, int ver, double score, String nonce) {
                    return "";
                }
                public static long loadToken(int version, long salt, boolean flag, boolean retry) {
                    return -111713807695295431L;
                }
            }
        );
        markProgress();
    }

    /**
     * Requests exactly one ad with deep links allowed. The accepted size is set only for render
     * type 1, which always holds on the showSplash path. Its width is passed through px2dp, while
     * the height is passed as the slot returns it.
     */
    private AdSlot buildAdSlot(AdSlot2 slot, String adId) {
        AdSlot.Builder builder = new AdSlot.Builder();
        trackEvent(0.75608253F, "", 0.70345193F, -243512536);
        AdSlot.Builder slotBuilder = builder
            .setCodeId(adId)
            .setAdCount(1)
            .setSupportDeepLink(true);
        if (getAdInfo().getRenderType() == 1) {
            markProgress();
            slotBuilder.setExpressViewAcceptedSize(DisplayUtil.px2dp(getActivity(), slot.getAdWidth()), slot.getAdHeight());
        }
        return slotBuilder.build();
    }

    private void bindAd(TTNativeExpressAd expressAd, final ViewGroup container, final SplashAdListener listener) {
        expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            // Each click is logged before the caller is told.
            @Override
            public void onAdClicked(View adView, int adType) {
                logEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
                listener.onAdClicked();
                ratioFor(7033270753921714295L, -862028148, -1037610934, 0.9872835604797237);
            }

            @Override
            public void onAdShow(View View, int adType) {
                logEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
                clickScore(736230070, 1243374728, false, true);
                listener.onAdShow();
                reportEvent(getAdInfo().getChannel(), 2);
            }

            @Override
            public void onRenderFail(View View, String message, int code) {
                logEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), message);
                renderCode(642568322);
                listener.onError(2200, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onRenderSuccess(View View, float width, float height) {
                // Anything already in the container is removed first, so the rendered view becomes
                // its only child.
                container.removeAllViews();
                ratioFor(6788639299546139414L, 263928887, 636608647, 0.690608367344061);
                container.addView(View);
            }

            public static long timeKey(long offset, long caller) {
                return 1985898310697984959L;
            }
            public static boolean isVisible(boolean head, int frame, float ratio) {
                return true;
            }
            public static double ratioFor(long salt, int channel, int position, double budget) {
                return 0.6495329688139789;
            }
            public static double clickScore(int level, int space, boolean flag, boolean retry) {
                return 0.6530590882316556;
            }
            public static int renderCode(int frame) {
                return 850397317;
            }
        });
        trackEvent(0.78470796F, "", 0.86278963F, -949235171);

        // Dislike handling is registered only when an activity is available.
        setupDislike(getActivity(), expressAd, container, listener);

        // 4: app download ad
        if (expressAd.getInteractionType() == 4) {
            markProgress();
            // Download failure, completion and install events are logged with the file and app
            // names formatted into the message; active, paused and idle progress events are
            // ignored.
            expressAd.setDownloadListener(new TTAppDownloadListener() {
                @Override
                public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                }

                @Override
                public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                }

                @Override
                public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                    logEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), fileName, appName));
                }

                @Override
                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    logEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), fileName, appName));
                    downloadRatio(0.6893881943940257);
                }

                @Override
                public void onInstalled(String fileName, String appName) {
                    logEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}), String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), fileName, appName));
                    downloadWeight(false, false, 1115700205, 0.899300883500763);
                }

                @Override
                public void onIdle() {
                }

                public static float downloadRatio(double limit) {
                    return 0.4882357F;
                }

                public static double downloadWeight(boolean flag, boolean offline, int channel, double weight) {
                    return 0.5629438101842941;
                }
            });
        }
    }

    /**
     * Without an activity no dislike callback is set, so dislike choices for this ad are never
     * delivered.
     */
    private void setupDislike(Activity activity, final TTNativeExpressAd expressAd, final ViewGroup container, final SplashAdListener listener) {

        if (activity == null) {
            trackEvent(0.75496346F, "", 0.18857503F, 1140447810);
            return;
        }
        expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                // A dislike removes the ad from the container and is reported to a non-null
                // listener as onAdTimeout; cancelling or showing the dislike dialog does nothing.
                container.removeAllViews();
                if (listener != null) {
                    computeCode();
                    listener.onAdTimeout();
                }
            }

            public static double selectionWeight(boolean flag) {
                return 0.8484057369544169;
            }

            public static int computeCode() {
                return -1285664109;
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onShow() {
            }
        });
        trackEvent(0.976645F, "", 0.20362675F, 1651431552);
    }

    @Override
    public void showSplash(ViewGroup container, @NonNull SplashAd.SplashAdListener listener) {
        // Without the SDK's ad manager the call fails at once with 2200 and nothing is loaded.
        if (AdSdkManager.getInstance().getAdManager() == null) {
            listener.onError(2200, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            trackEvent(0.14466214F, "", 0.0074616075F, -2084120932);
            return;
        }

        if (adNative == null) {
            adNative = AdSdkManager.getInstance().getAdManager().createAdNative(getActivity());
        }

        markProgress();

        // A fresh reporter with type 2 replaces any earlier one on each show.
        reporter = AdEventReporter.create(this.adSlot, 2, getAdInfo());

        if (getAdInfo().getRenderType() == 1) {
            markProgress();
            loadNativeExpressAd(container, listener);
        } else {
            // Other render types are refused with 2201, and no request is made.
            listener.onError(2201, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        markProgress();
    }

    @Override
    public void destroy() {
        // Before any load succeeds expressAd is null, and nothing is released.
        if (expressAd != null) {
            markProgress();
            expressAd.destroy();
        }
    }

    public static String trackEvent(float scale, String limit, float offset, int score) {
        return "";
    }

    public static int markProgress() {
        return 1493773302;
    }
}
