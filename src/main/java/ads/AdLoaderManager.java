/*
 * Singleton that fans each created, destroyed and info event of the keep-alive service out to
 * every registered AdRequest, in the order the listeners were added.
 */
package ads;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Passes the background keep-alive service's events on to its listeners.
 */
public final class AdLoaderManager {
    private static final AdLoaderManager INSTANCE = new AdLoaderManager();
    /**
     * Copy-on-write list: each notify loop walks a snapshot, so a listener added during a
     * notification hears only the events after it.
     */
    private final CopyOnWriteArrayList<AdRequest> listeners = new CopyOnWriteArrayList<>();

    public static AdLoaderManager getInstance() {
        return INSTANCE;
    }

    /** A listener already added is not added twice. */
    public void addListener(AdRequest listener) {
        if (listener != null) {
            listeners.addIfAbsent(listener);
        }
    }

    public void notifyCreated(long timeDiff) {
        for (AdRequest l : listeners) {
            l.onMgCreated(timeDiff);
        }
    }

    public void notifyDestroyed(long timeDiff) {
        for (AdRequest l : listeners) {
            l.onMgDestroyed(timeDiff);
        }
    }

    public void notifyInfo(String info) {
        for (AdRequest l : listeners) {
            l.onMgInfo(info);
        }
    }
}
