package app.floatwindow;

import AdCallbacks.ActivityLifecycleListener;

public class LifecycleCallbacks extends ActivityLifecycleListener {

    /**
     * Empty override, so ad shows reported to this listener do nothing.
     */
    @Override
    public void onAdShow() {

    }

    public static void reset() {

    }
}
