package ad.feed;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ad.reward.model.AdInfo;
import ad.reward.model.AdSlot2;
import app.ads5.NativeAd2;

/**
 * Adapter of a channel the router names but this build carries no SDK for: every show answers
 * an error at once, so the caller falls back to its next source.
 */
public class ExpressNativeAdapter extends BaseAdAdapter implements NativeAd2 {
    private static final int NO_SDK = 40400;
    private static final String MESSAGE = "channel without SDK";

    public ExpressNativeAdapter(AdSlot2 slot, AdInfo adInfo, Activity activity) {
        super(slot, adInfo, activity, false);
    }

    @Override
    public void showNative(ViewGroup adContainer, @NonNull NativeAdListener listener) {
        listener.onError(NO_SDK, MESSAGE);
    }

    @Override
    public void destroy2() {
    }
}
