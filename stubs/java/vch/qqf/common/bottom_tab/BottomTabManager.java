// Stand-in for the maker's common SDK (vch.qqf.common, served by no registry): hands a page url from a
// push message to the home screen's observer (kept until one observes it).
package vch.qqf.common.bottom_tab;

import android.os.Handler;
import android.os.Looper;

public final class BottomTabManager {
    public interface Observer {
        void onValue(String value);
    }

    private static final BottomTabManager INSTANCE = new BottomTabManager();
    private final Handler main = new Handler(Looper.getMainLooper());
    private Observer observer;
    private String pending;

    public static BottomTabManager getInstance() {
        return INSTANCE;
    }

    public synchronized void observer(Observer observer) {
        this.observer = observer;
        if (observer != null && pending != null) {
            String value = pending;
            pending = null;
            main.post(() -> observer.onValue(value));
        }
    }

    public synchronized void putValue(String value) {
        if (observer != null) {
            Observer o = observer;
            main.post(() -> o.onValue(value));
        } else {
            pending = value;
        }
    }

    public synchronized void removeObserver() {
        observer = null;
    }
}
