package metrics;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.GMBaseAd;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * eCPM tracker of one GroMore ad: the best eCPM and cache of its last load and the eCPM of its
 * last show. getExtra hands a snapshot to the next load's slot (setExtraObject), so the
 * mediation sees what the previous ad of this loader earned. Native ads are attached to the
 * unified loader they came from, which keeps the tracker.
 */
public class AdTracker {
    private static final Map<Object, AdTracker> TRACKERS = new WeakHashMap<>();
    private static final Map<Object, GMBaseAd> OWNERS = new WeakHashMap<>();

    private final Map<String, Object> extra = new HashMap<>();

    public static synchronized AdTracker getTracker(Object ad) {
        AdTracker tracker = TRACKERS.get(ad);
        if (tracker == null) {
            tracker = new AdTracker();
            if (ad != null) {
                TRACKERS.put(ad, tracker);
            }
        }
        return tracker;
    }

    /** Remembers the unified loader a loaded native ad came from. */
    public static synchronized void attach(Object ad, GMBaseAd unifiedAd) {
        if (ad != null) {
            OWNERS.put(ad, unifiedAd);
        }
    }

    public static synchronized GMBaseAd findBaseAd(Object ad) {
        return OWNERS.get(ad);
    }

    /** Counts a show of the ad on the tracker of its loader. */
    public static void trackShow(Object ad) {
        GMBaseAd owner = findBaseAd(ad);
        AdTracker tracker = getTracker(owner != null ? owner : ad);
        synchronized (tracker) {
            Object shows = tracker.extra.get("show_count");
            tracker.extra.put("show_count", shows == null ? 1 : (Integer) shows + 1);
        }
    }

    /** Records the outcome of a load: the winning eCPM and how many ads the cache holds. */
    public synchronized void record(GMAdEcpmInfo best, List<GMAdEcpmInfo> cacheList) {
        if (best != null) {
            extra.put("best_ecpm", best.getPreEcpm());
            extra.put("best_network", best.getAdNetworkPlatformName());
        }
        extra.put("cache_count", cacheList == null ? 0 : cacheList.size());
    }

    /** Records the eCPM of the ad that was shown. */
    public synchronized void setEcpm(String ecpm) {
        extra.put("show_ecpm", ecpm);
    }

    public synchronized Map<String, Object> getExtra() {
        return new HashMap<>(extra);
    }
}
