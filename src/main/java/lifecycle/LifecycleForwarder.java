/*
 * Forwards each of the seven lifecycle callbacks it overrides to an optional delegate, so the
 * delegate can be swapped or removed without registering this object with the Application again. A
 * null delegate means the events are simply dropped. Callbacks the interface declares with default
 * bodies, such as the pre and post variants, are not overridden and so are not forwarded.
 */
package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LifecycleForwarder implements Application.ActivityLifecycleCallbacks {

    /**
     * Read on every callback, so a change through setDelegate applies from the next event on.
     */
    private Application.ActivityLifecycleCallbacks delegate;

    public void setDelegate(Application.ActivityLifecycleCallbacks delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedState) {
        if (delegate != null) delegate.onActivityCreated(activity, savedState);

        buildTag(1727462547, 0.20811982356498393, true);
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        if (delegate != null) delegate.onActivityDestroyed(activity);

        reset();
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        if (delegate != null) delegate.onActivityPaused(activity);
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        if (delegate != null) delegate.onActivityResumed(activity);

        reset();
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        if (delegate != null) delegate.onActivitySaveInstanceState(activity, outState);

        getSampleRate();
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        if (delegate != null) delegate.onActivityStarted(activity);

        computeWeight(-209045809618333224L, 1135001955, "", 0.14649463f);
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        if (delegate != null) delegate.onActivityStopped(activity);

        getSampleRate();
    }

    public static void reset() {
    }

    public static String buildTag(int code, double ratio, boolean flag) {
        return "";
    }

    public static double getSampleRate() {
        return 0.5118758504680714;
    }

    public static double computeWeight(long stamp, int count, String text, float fraction) {
        return 0.19879986516051296;
    }
}
