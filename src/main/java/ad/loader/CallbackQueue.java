package ad.loader;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Results handed between screens by key (a page or dialog token): the screen that waits
 * registers a listener, the screen that finishes notifies the key; results arrive on the main
 * thread. scheduleRemove drops a key once results already posted have been delivered.
 */
public final class CallbackQueue {
    private static final CallbackQueue INSTANCE = new CallbackQueue();

    private final Map<String, Listener> listeners = new ConcurrentHashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public interface Listener {
        void onResult(String result);
    }

    public static CallbackQueue getInstance() {
        return INSTANCE;
    }

    public void register(String key, Listener listener) {
        if (key != null && listener != null) {
            listeners.put(key, listener);
        }
    }

    public void unregister(String key) {
        if (key != null) {
            listeners.remove(key);
        }
    }

    public void scheduleRemove(String key) {
        main.post(() -> unregister(key));
    }

    /** Delivers at once when called on the main thread, else posts. */
    public void notifyListener(String key, String result) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            deliver(key, result);
        } else {
            postNotify(key, result);
        }
    }

    public void postNotify(String key, String result) {
        main.post(() -> deliver(key, result));
    }

    private void deliver(String key, String result) {
        Listener listener = key == null ? null : listeners.get(key);
        if (listener != null) {
            listener.onResult(result);
        }
    }
}
