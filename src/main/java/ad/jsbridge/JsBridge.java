package ad.jsbridge;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * The browser's basic JS bridge (JsBridge2 carries the ad and reward calls).
 */
public class JsBridge {
    private final WeakReference<Activity> activityRef;

    /** Result of a task-state request the page makes. */
    public interface StatusCallback {
        void success();

        void fail();
    }

    public JsBridge(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    public Activity getActivity() {
        return activityRef.get();
    }
}
