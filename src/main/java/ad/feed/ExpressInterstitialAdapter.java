package ad.feed;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ad.reward.model.AdInfo;
import ad.reward.model.AdSlot2;
import app.ads5.InterstitialAd;

/**
 * Adapter of a channel the router names but this build carries no SDK for: every show answers
 * an error at once, so the caller falls back to its next source.
 */
public class ExpressInterstitialAdapter extends BaseAdAdapter implements InterstitialAd {
    private static final int NO_SDK = 40400;
    private static final String MESSAGE = "channel without SDK";

    public ExpressInterstitialAdapter(AdSlot2 slot, AdInfo adInfo, String source, Activity activity) {
        super(slot, adInfo, source, activity, false);
    }

    @Override
    public void setListener(@NonNull InterstitialAdListener listener) {
        showInterstitial(listener, false);
    }

    @Override
    public void showInterstitial(@NonNull InterstitialAdListener listener, boolean isForce) {
        listener.onErrorDetail(NO_SDK, MESSAGE, getAdInfo().getChannel(), getExtTag());
    }
}
