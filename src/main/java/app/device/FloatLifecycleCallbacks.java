/*
 * Keeps weak references to a host activity and to the activity opened over it, and draws a single
 * TextView tip into one of their decor views. trackActivity must run first: it registers these
 * callbacks, and onActivityCreated records any other new activity as the ad screen. showFloat and
 * hideFloat add and remove the tip, while onActivityDestroyed takes it down with the ad screen.
 * release undoes the registration through the host's application.
 */
package app.device;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.lang.ref.WeakReference;

/**
 * Floating tip over a reward video ("watch to the end for the reward"). trackActivity remembers
 * the host and follows the activity the ad network opens over it; showFloat lays the tip over the
 * ad (or the host when the network opened none), hideFloat takes it off, release/dispose also
 * stop following.
 */
public class FloatLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * Both references start empty so get() returns null instead of needing null checks on the
     * field.
     */
    private WeakReference<Activity> host = new WeakReference<>(null);
    private WeakReference<Activity> adActivity = new WeakReference<>(null);
    private TextView tip;

    public void trackActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        host = new WeakReference<>(activity);
        activity.getApplication().registerActivityLifecycleCallbacks(this);
    }

    public void showFloat() {
        // The ad screen wins over the host when both are alive.
        Activity target = adActivity.get() != null ? adActivity.get() : host.get();
        // An existing tip makes a repeat call do nothing, so only one tip is shown.
        if (target == null || tip != null) {
            return;
        }
        tip = new TextView(target);
        tip.setText("Watch the video to the end to get the reward");
        tip.setBackgroundColor(0x99000000);
        tip.setTextColor(0xFFFFFFFF);
        tip.setPadding(24, 12, 24, 12);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        ((ViewGroup) target.getWindow().getDecorView()).addView(tip, params);
    }

    public void hideFloat() {
        // The tip is only removed when it is still attached to a view group.
        if (tip != null && tip.getParent() instanceof ViewGroup) {
            ((ViewGroup) tip.getParent()).removeView(tip);
        }
        tip = null;
    }

    public void release() {
        hideFloat();
        Activity activity = host.get();
        if (activity != null) {
            // Unregistering needs a live host; once it has been collected, this step is skipped.
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
        }
        host.clear();
        adActivity.clear();
    }

    public void dispose() {
        release();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Any activity created while tracking, other than the host, becomes the ad screen; a later
        // one replaces an earlier one.
        if (activity != host.get()) {
            adActivity = new WeakReference<>(activity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Only the ad screen's destruction hides the tip; the host's does not.
        if (activity == adActivity.get()) {
            hideFloat();
            adActivity.clear();
        }
    }
}
