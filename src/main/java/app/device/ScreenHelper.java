package app.device;

import android.app.Activity;
import android.content.res.Resources;

/**
 * Screen facts of an activity.
 */
public final class ScreenHelper {
    private ScreenHelper() {
    }

    /** The system navigation bar height in px (0 when the device has none). */
    public static int getNavigationBarHeight(Activity activity) {
        if (activity == null) {
            return 0;
        }
        Resources res = activity.getResources();
        int id = res.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }
}
