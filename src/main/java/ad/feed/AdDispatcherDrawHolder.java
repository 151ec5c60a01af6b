package ad.feed;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ad.reward.model.AdInfo;
import ad.reward.model.AdSlot2;
import app.ads5.RewardAd;

/**
 * Adapter of a channel the router names but this build carries no SDK for: every show answers
 * an error at once, so the caller falls back to its next source.
 */
public class AdDispatcherDrawHolder extends BaseAdAdapter implements RewardAd {
    private static final int NO_SDK = 40400;
    private static final String MESSAGE = "channel without SDK";

    public AdDispatcherDrawHolder(AdSlot2 slot, AdInfo adInfo, String source, Activity activity) {
        super(slot, adInfo, source, activity, false);
    }

    @Override
    public void show(RewardAdListener2 listener, boolean force) {
        listener.onError(NO_SDK, MESSAGE);
    }

    @Override
    public void setListener(RewardAdListener2 listener) {
        show(listener, false);
    }
}
