/*
 * Ad listener subclass whose onAdShow and static reset both do nothing.
 */
package app.floatwindow;

import app.ads.core.AdCallbacks.ActivityLifecycleListener;

public class LifecycleCallbacks extends ActivityLifecycleListener {

    @Override
    public void onAdShow() {

    }

    public static void reset() {

    }
}
