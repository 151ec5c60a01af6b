package app.ad.view;

import android.app.Activity;
import android.widget.FrameLayout;

import ad.reward.model.AdSlot2;
import app.ads5.AdSdk;
import app.ads5.SplashAd;
import app.model.ad.AdInfo;

/** The banner ad a web page places over itself (type "banner"): an express ad of the page's code in this view. */
public class ExpressAdView extends FrameLayout {
    private final Activity activity;
    private final AdInfo info;
    private SplashAd ad;

    public ExpressAdView(Activity activity, AdInfo info) {
        super(activity);
        this.activity = activity;
        this.info = info;
    }

    /** Loads the ad into this view; the listener hears its show, click, close, timeout and error. */
    public void setListen(SplashAd.SplashAdListener listener) {
        ad = AdSdk.getAdProvider().createSplashAd(new AdSlot2.Builder().adCode(info.adCode).build(), activity);
        if (ad == null) {
            listener.onError(-1, "no ad");
            return;
        }
        ad.showSplash(this, listener);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (ad != null) {
            ad.destroy();
        }
    }
}
