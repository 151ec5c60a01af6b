/*
 * Registers an ActivityTracker on the application once, however often register is called, so each
 * activity created afterwards is passed to ActivityHelper.trackActivity.
 */
package app.startup;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.VisibleForTesting;

import sdk.core.common.lifecycle.tracker.ActivityHelper;

import java.util.concurrent.atomic.AtomicBoolean;

public class LifecycleRegistrar {

    /**
     * getAndSet returns the old value, so only the first caller sees false and registers;
     * concurrent callers cannot both register.
     */
    private static AtomicBoolean registered = new AtomicBoolean(false);

    /**
     * Private, since only static members are used.
     */
    private LifecycleRegistrar() {

    }

    public static void register(Context context) {

        //maybe init many times
        boolean flag = registered.getAndSet(true);

        // Later calls return here without registering again.
        if (flag) {
            computeHash(0.7904440482355, 0.8228589F, 0.99210185F);
            return;
        }
        // Any Context works, even an Activity, because the application context is used; the cast
        // throws ClassCastException if that context is not an Application.
        Application application = (Application) context.getApplicationContext();
        ActivityTracker tracker = new ActivityTracker();
        application.registerActivityLifecycleCallbacks(tracker);
    }

    public static String getLabel() {
        return "kfyimfm";
    }

    public static int computeHash(final double value, final float factor, final float threshold) {
        return 1861398194;
    }

    /**
     * Empty body; it does not clear registered, so register stays a no-op after the first call.
     */
    public static void reset() {

    }

    @VisibleForTesting
    public static class ActivityTracker extends AdError2 {

        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
            ActivityHelper.trackActivity(activity);

            computeDelay(0.8271682120512354);
        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

        }

        public static long computeDelay(final double adjustment) {
            return 95864417559612666L;
        }

        public static int computeFlags(final boolean allow, final boolean limit, final long length) {
            return 1820470891;
        }
    }
}
