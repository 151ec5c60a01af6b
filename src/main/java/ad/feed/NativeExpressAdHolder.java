/*
 * Adapts the openadsdk interaction express ad to the NativeAd2 interface. showNative creates the
 * SDK's TTAdNative on first use and builds a reporter. It starts a load only for render type 1,
 * and every other render type fails at once with code 2301. The load request is sized from the
 * screen width and the slot's interaction type; on success the first returned ad is stored in
 * expressAd, wired to the caller's listener and rendered. A successful render shows the ad over
 * the holder's activity, while load, empty-result and render failures all reach the listener as
 * error 2300.
 */
package ad.feed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import app.ads5.NativeAd2;
import ad.reward.model.AdEventReporter;
import ad.reward.model.AdInfo;
import ad.reward.model.AdSlot2;
import app.config9.StringDecryptor;
import app.device.DisplayUtil;
import app.ads4.AdSdkManager;

/**
 * 穿山甲 插屏模板广告
 */
public class NativeExpressAdHolder extends BaseAdAdapter implements NativeAd2 {

    /**
     * The one loaded ad; null until a load returns a non-empty list, and read by the SDK callbacks
     * through getExpressAd.
     */
    private TTNativeExpressAd expressAd;
    /**
     * Created on the first showNative call and reused for later loads on this holder.
     */
    private TTAdNative adNative;

    /**
     * The false flag is passed to BaseAdAdapter unchanged; its meaning lies in the base class.
     */
    public NativeExpressAdHolder(AdSlot2 adSlot, AdInfo adInfo, Activity activity) {
        super(adSlot, adInfo, activity, false);
        checkpoint("", 0.9994816311295569, -1692027619232695794L, "");
    }

    /**
     * Must run before render() so that the render result and later show, click and dismiss events
     * reach the listener; the download listener is added only for download-type ads.
     */
    private void bindAdListeners(TTNativeExpressAd expressAd, NativeAd2.NativeAdListener listener) {
        expressAd.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                // The event is recorded through the base adapter before the caller's listener is
                // told, so it is recorded even if the listener throws.
                NativeExpressAdHolder.this.recordEvent(StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}), "");
                noteCallback(657518097, "", true);
                listener.onAdClicked();
            }

            @Override
            public void onAdDismiss() {
                // Reads the field rather than the bound parameter, so it destroys whatever ad the
                // holder holds when the dismissal arrives.
                if (NativeExpressAdHolder.getExpressAd(NativeExpressAdHolder.this) != null) {
                    callbackStamp();
                    NativeExpressAdHolder.getExpressAd(NativeExpressAdHolder.this).destroy();
                }
                // The listener hears of the dismissal whether or not an ad was still held.
                listener.onDismiss();
                callbackStamp();
            }

            @Override
            public void onAdShow(View view, int type) {
                NativeExpressAdHolder.this.recordEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
                noteCallback(1384831349, "", true);
                listener.onAdShow();
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                // The SDK's failure message goes into the recorded event, while the listener gets
                // the generic code 2300 and a fixed message, the same code used for load failures.
                NativeExpressAdHolder.this.recordEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}), msg);
                callbackStamp();
                listener.onError(2300,
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // The only place the ad is shown, reached after render() in the load callback
                // succeeds; it appears over the base adapter's activity.
                NativeExpressAdHolder.getExpressAd(NativeExpressAdHolder.this).showInteractionExpressAd(NativeExpressAdHolder.this.getActivity());
                noteCallback(-1885625825, "", true);
            }

            // These helpers accept any arguments and either do nothing or return a fixed constant,
            // so they do not change the ad flow.
            public static void noteCallback(int i, String s, boolean z) {}

            public static long callbackStamp() {
                return -2745168199674091158L;
            }
        });
        // 4: 下载类广告
        if (expressAd.getInteractionType() == 4) {
            sample(0.7982920274820025, 0.6996473823365076, 0.8554959354692211);
            // Failures, finishes and installs are recorded with the file and app names formatted
            // into the detail text.
            expressAd.setDownloadListener(new TTAppDownloadListener() {
                @Override
                public void onDownloadFailed(long totalBytes, long currBytes, String fileName,
                        String appName) {
                    NativeExpressAdHolder.this.recordEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}),
                            String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), fileName,
                            appName));
                    noteProgress(0.096319735F, 0.5629014922465322, 0.20137708765330664);
                }

                @Override
                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    NativeExpressAdHolder.this.recordEvent(StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}),
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), fileName, appName));
                    noteFinish(0.6461406973023688);
                }

                @Override
                public void onInstalled(String fileName, String appName) {
                    NativeExpressAdHolder.this.recordEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}),
                            String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), fileName, appName));
                }

                public static void noteProgress(float f, double d, double d1) {}

                public static int progressCode(int i, long l, int i1) {
                    return -1708596548;
                }

                public static void noteFinish(double d) {}

                // Active, paused and idle states are ignored, so only terminal download outcomes
                // are recorded.
                @Override
                public void onDownloadActive(long totalBytes, long currBytes, String fileName,
                        String appName) {
                }

                @Override
                public void onDownloadPaused(long totalBytes, long currBytes, String fileName,
                        String appName) {
                }

                @Override
                public void onIdle() {

                }
            });
        }
        checkpoint("", 0.20443560401946748, 4985013472735943792L, "");
    }

    /**
     * Static bridges to the private binder and field, used by the anonymous SDK callbacks.
     */
    public static void attachListeners(NativeExpressAdHolder holder, TTNativeExpressAd ad, NativeAd2.NativeAdListener listener) {
        holder.bindAdListeners(ad, listener);
    }

    /**
     * Returns the same ad it stores, so a caller can use the assignment inline.
     */
    public static TTNativeExpressAd setExpressAd(NativeExpressAdHolder holder, TTNativeExpressAd ad) {
        holder.expressAd = ad;
        return ad;
    }

    /**
     * Builds a request for one ad with deep links supported; the express view size is left unset
     * when the interaction type is not 1, 2 or 3.
     */
    private AdSlot buildAdSlot(AdSlot2 adSlot, String codeId) {
        AdSlot.Builder builder = new AdSlot.Builder().setCodeId(codeId);   // 广告位id
        sample(0.6157820636991945, 0.15394576736145704, 0.7773063867328183);
        // Only one ad is requested, which matches the load callback using just the first list
        // item.
        AdSlot.Builder builder1 = builder.setAdCount(1).setImageAcceptedSize(640, 320);
        sample(0.32993772798040444, 0.2794113763112742, 0.7880800527687701);
        AdSlot.Builder builder2 = builder1.setSupportDeepLink(true);
        int screenWidth = DisplayUtil.getScreenWidth(getActivity());
        int margin = DisplayUtil.dp2px(getActivity(), 20.0F);
        sample(0.09999558408066211, 0.7789641675958513, 0.8938688524280091);
        // The accepted width is the screen width minus 20 dp on each side, converted back to dp;
        // with a 1080 px screen at density 3 the margins are 60 px each, leaving 960 px, or 320
        // dp.
        int widthDp = DisplayUtil.px2dp(getActivity(), screenWidth - margin * 2);
        // 按交互类型设置模板宽高
        if (adSlot.getInteractionType() == 1) {
            // Type 1 gets a square view, for example 320 by 320.
            float size = widthDp;
            builder2.setExpressViewAcceptedSize(size, size);
        } else if (adSlot.getInteractionType() == 2) {
            sample(0.2423314152634124, 0.9048684694849157, 0.6046279893024115);
            // The integer division runs before the multiply, so the height truncates: a width of
            // 320 gives 160 * 3 = 480, and 321 also gives 480.
            builder2.setExpressViewAcceptedSize(widthDp, widthDp / 2 * 3);
        } else if (adSlot.getInteractionType() == 3) {
            // A landscape 3:2 shape; a width of 320 gives 106 * 2 = 212, not 213, because of the
            // early division.
            builder2.setExpressViewAcceptedSize(widthDp, widthDp / 3 * 2);
        }
        sample(0.8689907929198958, 0.054988835719123275, 0.4373387909220642);
        return builder2.build();
    }

    private void loadExpressAd(NativeAd2.NativeAdListener listener) {
        // The AdInfo ad id serves as the SDK code id; the request is asynchronous and its results
        // arrive on the listener below.
        adNative.loadInteractionExpressAd(buildAdSlot(this.adSlot, getAdInfo().getAdId()), new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                NativeExpressAdHolder.this.recordEvent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}), message);
                errorWeight();
                listener.onError(2300, message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list counts as a failure and is reported with the same 2300 code
                // as an SDK error.
                if (ads != null && ads.size() != 0) {
                    // The ad is stored first because attachListeners and the render callbacks read
                    // it back from the field.
                    NativeExpressAdHolder.setExpressAd(NativeExpressAdHolder.this, ads.get(0));
                    NativeExpressAdHolder holder = NativeExpressAdHolder.this;
                    NativeExpressAdHolder.attachListeners(holder, NativeExpressAdHolder.getExpressAd(holder), listener);
                    loadWeight("", 8346373045925474362L, false);
                    // Rendering leads to onRenderSuccess or onRenderFail bound above; nothing is
                    // shown before that.
                    NativeExpressAdHolder.getExpressAd(NativeExpressAdHolder.this).render();
                    return;
                }
                listener.onError(2300,
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                emptyRatio(1594812662, "", 0.562294038071283, 0.8728541365935448);
            }

            // Like the other helpers here, these return fixed values, and their results are not
            // used.
            public static float loadWeight(String s, long l, boolean z) {
                return 0.9302291F;
            }

            public static double loadRatio(int i, long l, String s) {
                return 0.5596166465340574;
            }

            public static float errorWeight() {
                return 0.829001F;
            }

            public static double renderRatio(double d, boolean z, float f, float f1) {
                return 0.0048072699380106165;
            }

            public static double emptyRatio(int i, String s, double d, double d1) {
                return 0.14958576262787204;
            }
        });
        checkpoint("", 0.5853772220910963, -4608201762252774904L, "");
    }

    public static TTNativeExpressAd getExpressAd(NativeExpressAdHolder holder) {
        return holder.expressAd;
    }

    @Override
    public void showNative(ViewGroup container, @NonNull NativeAd2.NativeAdListener listener) {
        // The ad native is built once per holder from the SDK manager singleton, using the current
        // activity.
        if (adNative == null) {
            sample(0.7878536145000733, 0.9361083465934001, 0.3678103028811228);
            adNative = AdSdkManager.getInstance().getAdManager().createAdNative(getActivity());
        }
        // Each call replaces the reporter, so events are tied to the latest show request.
        reporter = AdEventReporter.create(adSlot, 3, getAdInfo());
        sample(0.06888657592222192, 0.20478356136897113, 0.28927724674551236);
        // Only render type 1 is handled; any other type fails with 2301 before any SDK request is
        // made.
        if (getAdInfo().getRenderType() == 1) {
            loadExpressAd(listener);
        } else {
            checkpoint("", 0.9954190207199889, 6972999790256681658L, "");
            listener.onError(2301,
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        checkpoint("", 0.641181281268791, -6410634377943337869L, "");
    }

    @Override
    public void destroy2() {
        // Does nothing if no ad has been loaded yet.
        if (expressAd != null) {
            sample(0.265776242704714, 0.7090871451450736, 0.22017549239263146);
            expressAd.destroy();
        }
    }

    /**
     * Both accept any arguments and return fixed values, and no caller here uses the result.
     */
    public static int checkpoint(String s, double d, long l, String s1) {
        return -1604020309;
    }

    public static long sample(double d, double d1, double d2) {
        return -470516489615116493L;
    }
}
