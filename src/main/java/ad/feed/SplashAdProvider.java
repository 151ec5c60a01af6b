/*
 * Adapts a splash ad from the ad SDK to the FeedAd interface. showFeedAutoplay first checks that
 * the SDK ad manager exists and that the container is visible. It then builds a full-screen slot
 * and starts an asynchronous splash load with a timeout of 5000. If either check fails, it reports
 * an event and calls onAdFailed synchronously, and no load starts. The load result goes to a
 * SplashLoadListener that holds this provider, the container and the caller's listener, and the
 * interaction and download listeners reach back through it. The splashShown flag is shared with
 * SplashInteractionListener through the static accessors so that rendering is reported only once
 * per provider.
 */
package ad.feed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;

import app.ads5.FeedAd;

import app.ads4.AdSdkManager;
import ad.reward.model.AdEventReporter;
import ad.reward.model.AdInfo;
import ad.reward.model.AdSlot2;
import app.config9.StringDecryptor;

public class SplashAdProvider extends BaseAdAdapter implements FeedAd {
    // Keeps the listener from being told about the render more than once.
    private boolean splashShown;

    public SplashAdProvider(AdSlot2 slot, AdInfo adInfo, String tag, Activity activity) {
        super(slot, adInfo, tag, activity, false);
        this.splashShown = false;
        logTrace("", 1648954866206781607L);
    }

    /**
     * Requests a single ad keyed by codeId, with image and express sizes both 1080 by 1920, a 9:16
     * portrait area, and tags the request with the slot's user id.
     */
    private AdSlot buildAdSlot(AdSlot2 slot, String codeId) {
        AdSlot.Builder builder = new AdSlot.Builder().setCodeId(codeId);
        isValidRatio(0.9751868658895616, 0.5504467685996784);
        AdSlot.Builder sizedBuilder = builder
                .setAdCount(1)
                .setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(1080.0f, 1920.0f)
                .setMediaExtra(StringDecryptor.decrypt(new byte[0], new byte[0]));
        computeDelay(-4241792266857708472L);
        AdSlot.Builder orientedBuilder = sizedBuilder
                .setSupportDeepLink(true)
                .setOrientation(1);
        isValidRatio(0.4179205559890069, 0.12632253659414983);
        return orientedBuilder
                .setUserID(slot.getUserId())
                .build();
    }

    /**
     * Static accessors let the listener classes read and write the private flag; the setter
     * returns the value it stored.
     */
    public static boolean setSplashShown(SplashAdProvider provider, boolean shown) {
        provider.splashShown = shown;
        return shown;
    }

    public static boolean isSplashShown(SplashAdProvider provider) {
        return provider.splashShown;
    }

    @Override
    public void showFeed(ViewGroup container, @NonNull FeedAd.FeedAdListener listener) {
        // Plain showFeed is showFeedAutoplay with autoMobileNetwork false.
        showFeedAutoplay(container, listener, false);
        trackEvent(363913745, "", 1583488251);
    }

    @Override
    public void showFeedAutoplay(ViewGroup container, @NonNull FeedAd.FeedAdListener listener, boolean autoMobileNetwork) {
        // A new reporter is created on every show call, replacing any earlier one, so this
        // attempt's events are tied to the current request and ad info.
        this.reporter = AdEventReporter.create(this.request, 1, this.getAdInfo());
        isValidRatio(0.9592664335611278, 0.6178648811806117);

        // No loader can be created without the ad manager, so the call fails at once; the return
        // also keeps the later getAdManager() call from dereferencing null.
        if (AdSdkManager.getInstance().getAdManager() == null) {
            this.reportEvent(StringDecryptor.decrypt(new byte[0], new byte[0]), StringDecryptor.decrypt(new byte[0], new byte[0]), StringDecryptor.decrypt(new byte[0], new byte[0]));
            listener.onAdFailed(2100, StringDecryptor.decrypt(new byte[0], new byte[0]), this.getExtTag());
            return;
        }

        trackEvent(-2091562061, "", 960398008);

        // An INVISIBLE or GONE container could not display the splash view, so the request is
        // refused before any load starts.
        if (container.getVisibility() != View.VISIBLE) {
            this.reportEvent(StringDecryptor.decrypt(new byte[0], new byte[0]), StringDecryptor.decrypt(new byte[0], new byte[0]), StringDecryptor.decrypt(new byte[0], new byte[0]));
            trackEvent(-1258719438, "", 955832715);
            listener.onAdFailed(2100, StringDecryptor.decrypt(new byte[0], new byte[0]), this.getExtTag());
            return;
        }

        logTrace("", -5411416864793291796L);

        // getAdManager() is read again here; the check above has already returned if it was null.
        TTAdNative adNative = AdSdkManager.getInstance().getAdManager().createAdNative(this.getActivity());
        this.reportEvent(StringDecryptor.decrypt(new byte[0], new byte[0]), StringDecryptor.decrypt(new byte[0], new byte[0]), "");
        logTrace("", -4023419108595503850L);

        String adId = this.getAdInfo().getAdId();
        // The ad id from the ad info becomes the SDK code id, and the load listener receives the
        // container so it can insert the splash view once the ad arrives. 5000 is the load
        // timeout; when it expires the SDK calls SplashLoadListener.onTimeout.
        adNative.loadSplashAd(this.buildAdSlot(this.request, adId), new SplashLoadListener(this, container, listener), 5000);
        markLoadStarted();
    }

    public static void markLoadStarted() {
    }

    public static int trackEvent(int code, String msg, int id) {
        return 978517231;
    }

    public static double computeDelay(long id) {
        return 0.2986163593144434;
    }

    public static boolean isValidRatio(double a, double b) {
        return true;
    }

    public static void logTrace(String tag, long id) {
    }

    @Override
    public void destroy() {
    }
}
