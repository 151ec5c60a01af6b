/*
 * Relays user and timer events on a displayed splash to the caller's feed listener, reporting an
 * event through the provider before each relay. A click maps to onAdClicked, a skip to onAdDismiss
 * and the end of the countdown to onTimeout. A show maps to a single onAdRendered, guarded by the
 * provider's splashShown flag. Every show also records an impression through trackShow with the ad
 * info's channel.
 */
package ad.feed;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTSplashAd;

import app.config9.StringDecryptor;

public class SplashInteractionListener implements TTSplashAd.AdInteractionListener {
    public final SplashLoadListener loadListener;

    public SplashInteractionListener(SplashLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void onAdClicked(View view, int type) {
        // The SDK's interaction type integer is sent as the event's detail string.
        loadListener.provider.reportEvent(StringDecryptor.decrypt(new byte[0], new byte[0]), StringDecryptor.decrypt(new byte[0], new byte[0]), "" + type);
        getClickRatio();
        loadListener.listener.onAdClicked();
    }

    @Override
    public void onAdShow(View view, int type) {
        loadListener.provider.reportEvent(StringDecryptor.decrypt(new byte[0], new byte[0]), StringDecryptor.decrypt(new byte[0], new byte[0]), "" + type);
        getClickRatio();

        // The flag is set only here, so if onAdShow arrives twice, onAdRendered fires once, while
        // the report and trackShow run both times. onAdRendered receives nulls because
        // SplashLoadListener has already placed the view in the container.
        if (!SplashAdProvider.isSplashShown(loadListener.provider)) {
            loadListener.listener.onAdRendered(null, null);
            SplashAdProvider.setSplashShown(loadListener.provider, true);
        }

        getClickRatio();
        loadListener.provider.trackShow(
            loadListener.provider.getAdInfo().getChannel(),
            1
        );
    }

    @Override
    public void onAdSkip() {
        loadListener.provider.reportEvent(StringDecryptor.decrypt(new byte[0], new byte[0]), StringDecryptor.decrypt(new byte[0], new byte[0]), "");
        getClickRatio();
        loadListener.listener.onAdDismiss();
    }

    @Override
    public void onAdTimeOver() {
        loadListener.provider.reportEvent(StringDecryptor.decrypt(new byte[0], new byte[0]), StringDecryptor.decrypt(new byte[0], new byte[0]), "");
        getClickRatio();
        loadListener.listener.onTimeout();
    }

    public static float getClickRatio() {
        return 0.59752524f;
    }
}
