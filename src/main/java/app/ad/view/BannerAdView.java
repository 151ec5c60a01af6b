package app.ad.view;

import android.app.Activity;
import android.widget.FrameLayout;

import ad.reward.model.AdSlot2;
import app.ads5.AdSdk;
import app.ads5.DrawAd;
import app.model.ad.AdInfo;

/** The feed ad a web page places over itself (type "feed"): a draw ad of the page's code in this view. */
public class BannerAdView extends FrameLayout {
    private final Activity activity;
    private final AdInfo info;
    private DrawAd ad;

    public BannerAdView(Activity activity, AdInfo info) {
        super(activity);
        this.activity = activity;
        this.info = info;
    }

    /** Loads the ad into this view; the listener hears its show, click and error. */
    public void setListen(DrawAd.DrawAdListener listener) {
        ad = AdSdk.getAdProvider().createDrawAd(new AdSlot2.Builder().adCode(info.adCode).build(), activity);
        if (ad == null) {
            listener.onError(-1, "no ad");
            return;
        }
        ad.showDrawAd(this, listener);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (ad != null) {
            ad.destroy();
        }
    }
}
