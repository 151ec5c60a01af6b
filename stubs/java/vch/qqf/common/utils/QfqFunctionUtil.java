// Stand-in for the maker's common SDK (vch.qqf.common, not served by any registry): click and
// throttle helpers, called members only.
package vch.qqf.common.utils;

import android.os.SystemClock;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public final class QfqFunctionUtil {
    private static final long CLICK_INTERVAL = 500L;
    private static final Map<Object, Long> lastRun = new HashMap<>();

    private QfqFunctionUtil() {
    }

    /** Sets a click listener that drops repeat taps within 500 ms. */
    public static void setClickEvent(View view, Runnable action) {
        if (view == null) {
            return;
        }
        view.setOnClickListener(v -> throttle(v, action, CLICK_INTERVAL));
    }

    /** Runs the action unless the same key ran it less than interval ms ago. */
    public static synchronized void throttle(Object key, Runnable action, long interval) {
        long now = SystemClock.elapsedRealtime();
        Long last = lastRun.get(key);
        if (last != null && now - last < interval) {
            return;
        }
        lastRun.put(key, now);
        if (action != null) {
            action.run();
        }
    }
}
