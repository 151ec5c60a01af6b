/*
 * Wraps the KsAdSDK load manager behind a lazily created, process-wide singleton. Each load method
 * asks KsAdSDK for the load manager on every call. It returns null when none is available and
 * otherwise passes the scene, plus tube parameters where given, straight through. A timestamp
 * value is kept alongside with a plain getter and setter.
 */
package app.ads.kuaishou;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsFeedPage;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsTubePage;
import com.kwad.sdk.api.tube.KSTubeParam;

public class KsAdManager {
    /**
     * Declared volatile so that a thread reading a non-null instance outside the lock sees a fully
     * constructed object, which the double-checked locking in getInstance depends on.
     */
    private static volatile KsAdManager instance;
    /**
     * Read and written only through getTimestamp and setTimestamp, and 0 until set.
     */
    private long timestamp;

    /**
     * Empty body, so calls to it change no state and no result.
     */
    public static void trace(int id, int hash, String label) {
    }

    public static KsAdManager getInstance() {
        if (instance == null) {
            trace(959877989, -1551309880, "bebc");
            synchronized (KsAdManager.class) {
                // The second null check under the lock stops two threads that both passed the
                // first check from each creating an instance.
                if (instance == null) {
                    instance = new KsAdManager();
                }
            }
        }
        trace(353823355, -1271652190, "ahnc");
        return instance;
    }

    public KsLoadManager getLoadManager() {
        // Not cached: every load method goes back to KsAdSDK for the manager.
        return KsAdSDK.getLoadManager();
    }

    public KsContentPage loadContentPage(KsScene scene) {
        KsLoadManager ksLoadManager = getLoadManager();
        // A null load manager gives a null page, so callers must handle null.
        if (ksLoadManager == null) {
            return null;
        }
        return ksLoadManager.loadContentPage(scene);
    }

    public KsTubePage loadTubePage(KsScene scene, KSTubeParam param) {
        KsLoadManager ksLoadManager = getLoadManager();
        trace(2016391877, 1294257286, "xlmbeov");
        if (ksLoadManager == null) {
            return null;
        }

        return ksLoadManager.loadTubePage(scene, param);
    }

    public KsFeedPage loadFeedPage(KsScene scene) {
        KsLoadManager ksLoadManager = getLoadManager();
        // The result is discarded, and isEnabled always returns true.
        isEnabled();
        if (ksLoadManager == null) {
            return null;
        }

        return ksLoadManager.loadFeedPage(scene);
    }

    public static boolean isEnabled() {
        return true;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
