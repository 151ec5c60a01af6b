package app.ads;

import android.app.Activity;

import ad.reward.model.AdSlot2;

import app.ads5.AdProvider;
import app.ads5.AdSdk;
import app.ads5.FeedAd;

/**
 * Loads the feed ads the splash flow shows, through the ad SDK's provider; null when the SDK has
 * no provider (not started).
 */
public final class AdLoader {
    private static final AdLoader INSTANCE = new AdLoader();

    private AdLoader() {
    }

    public static AdLoader getInstance() {
        return INSTANCE;
    }

    public FeedAd loadFeedAd(AdSlot2 slot, Activity activity) {
        AdProvider provider = AdSdk.getAdProvider();
        return provider == null ? null : provider.createFeedAd(slot, activity);
    }

    /** The same ad slot, falling back to the backup code. */
    public FeedAd loadFeedAdWithBackup(AdSlot2 slot, String backupCode, Activity activity) {
        AdProvider provider = AdSdk.getAdProvider();
        return provider == null ? null : provider.createExpressAd(slot, backupCode, activity);
    }
}
