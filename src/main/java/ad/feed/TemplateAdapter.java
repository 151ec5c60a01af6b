package ad.feed;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import ad.reward.model.AdInfo;
import ad.reward.model.AdSlot2;
import app.ads5.FeedAd;

/**
 * Adapter of a channel the router names but this build carries no SDK for: every show answers
 * an error at once, so the caller falls back to its next source.
 */
public class TemplateAdapter extends BaseAdAdapter implements FeedAd {
    private static final int NO_SDK = 40400;
    private static final String MESSAGE = "channel without SDK";

    public TemplateAdapter(AdSlot2 slot, AdInfo adInfo, String source, Activity activity) {
        super(slot, adInfo, source, activity, false);
    }

    @Override
    public void showFeed(ViewGroup adContainer, @NonNull FeedAdListener listener) {
        listener.onAdFailed(NO_SDK, MESSAGE, getExtTag());
    }

    @Override
    public void showFeedAutoplay(ViewGroup adContainer, @NonNull FeedAdListener listener, boolean autoPlay) {
        showFeed(adContainer, listener);
    }

    @Override
    public void destroy() {
    }
}
