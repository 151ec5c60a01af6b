/*
 * Receives the result of one splash load started by SplashAdProvider and holds the provider, the
 * target container and the caller's listener, which the error, download and interaction handlers
 * share. On success it replaces the container's contents with the ad's splash view and attaches
 * the download and interaction listeners. On a null ad, an SDK error or a load timeout, it reports
 * an event and notifies the caller through onAdFailed. Only the error path defers that callback,
 * by posting an ErrorPostRunnable to the container.
 */
package ad.feed;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import app.ads5.FeedAd;

import app.config9.StringDecryptor;

public class SplashLoadListener implements TTAdNative.SplashAdListener {
    public final SplashAdProvider provider;
    public final ViewGroup container;
    public final FeedAd.FeedAdListener listener;

    public SplashLoadListener(SplashAdProvider provider, ViewGroup container, FeedAd.FeedAdListener listener) {
        this.provider = provider;
        this.container = container;
        this.listener = listener;
    }

    @Override
    public void onError(int code, String message) {
        // The SDK's error code is not forwarded, only its message. The failure is posted rather
        // than called directly, so onAdFailed runs later from the view's UI-thread queue, after
        // this callback returns.
        provider.reportEvent(StringDecryptor.decrypt(new byte[0], new byte[0]), StringDecryptor.decrypt(new byte[0], new byte[0]), message);
        isExpired(-999143696206923566L, -3843935447333979864L);
        container.post(new ErrorPostRunnable(this, message));
        calcWeight(-537161308, 7191250870595449462L, 0.17792657640631504, -1953745840011075074L);
    }

    @Override
    public void onSplashAdLoad(TTSplashAd ad) {
        // A load callback can still carry no ad; that case is treated as a failure and reported
        // synchronously, before the container is touched.
        if (ad == null) {
            isExpired(-4604761047367114328L, -1994415655227602817L);
            provider.reportEvent(StringDecryptor.decrypt(new byte[0], new byte[0]), StringDecryptor.decrypt(new byte[0], new byte[0]), StringDecryptor.decrypt(new byte[0], new byte[0]));
            listener.onAdFailed(2100, StringDecryptor.decrypt(new byte[0], new byte[0]), provider.getExtTag());
            return;
        }

        // Clearing first leaves the splash view as the container's only child.
        container.removeAllViews();
        isExpired(-5005170454262042702L, 6741997595157019510L);

        View view = ad.getSplashView();
        container.addView(view);

        getStartTime();

        // Both listeners receive this object rather than the ad, so they can reach the provider
        // and the caller's listener; they are attached after the view is already in the container.
        ad.setDownloadListener(new SplashDownloadListener(this));
        calcWeight(1821908648, 678455645801997029L, 0.5945995167006379, -6397460002100380952L);

        ad.setSplashInteractionListener(new SplashInteractionListener(this));
        isExpired(909026220582352871L, 3010709973915570761L);
    }

    @Override
    public void onTimeout() {
        StringDecryptor.decrypt(new byte[0], new byte[0]);
        provider.reportEvent(StringDecryptor.decrypt(new byte[0], new byte[0]), StringDecryptor.decrypt(new byte[0], new byte[0]), StringDecryptor.decrypt(new byte[0], new byte[0]));
        calcWeight(811276901, -6375660905715473593L, 0.7629523044745765, 7274052764949787598L);
        listener.onAdFailed(2100, StringDecryptor.decrypt(new byte[0], new byte[0]), provider.getExtTag());
    }

    public static long getStartTime() {
        return -8591161013662094531L;
    }

    public static boolean isExpired(long requestTime, long adTime) {
        return false;
    }

    public static double calcWeight(int score, long time, double bid, long price) {
        return 0.28224945686150427;
    }

}
