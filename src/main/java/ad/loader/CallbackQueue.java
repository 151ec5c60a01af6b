package ad.loader;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Listeners keyed by a token (a digest of a page URL or an ad token): a page or a popup that
 * finishes notifies the key, the screen that registered it gets the result.
 */
public final class CallbackQueue {
    private static final CallbackQueue INSTANCE = new CallbackQueue();
    private final Map<String, Listener> listeners = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public interface Listener {
        void onResult(String result);
    }

    public static CallbackQueue getInstance() {
        return INSTANCE;
    }

    public synchronized void register(String key, Listener listener) {
        if (key != null && listener != null) {
            listeners.put(key, listener);
        }
    }

    public synchronized void unregister(String key) {
        listeners.remove(key);
    }

    /** Removes the key once the results already posted for it have been delivered. */
    public void scheduleRemove(final String key) {
        main.post(() -> unregister(key));
    }

    /** Delivers the result to the key's listener now, on the calling thread. */
    public void notifyListener(String key, String result) {
        Listener l;
        synchronized (this) {
            l = listeners.get(key);
        }
        if (l != null) {
            l.onResult(result);
        }
    }

    /** Delivers the result on the main thread. */
    public void postNotify(final String key, final String result) {
        main.post(() -> notifyListener(key, result));
    }
}
