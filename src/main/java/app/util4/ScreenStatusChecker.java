/*
 * Watches the lifecycle of the container's context and empties the container when that lifecycle
 * reaches destroy.
 */
package app.util4;

import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/** Clears an ad container when the screen that holds it is destroyed, so no ad view outlives it. */
public final class ScreenStatusChecker {
    private ScreenStatusChecker() {
    }

    public static void resetView(ViewGroup container) {
        // Only a context that is a LifecycleOwner can be watched; for any other context, nothing
        // is registered.
        if (container == null || !(container.getContext() instanceof LifecycleOwner)) {
            return;
        }
        Lifecycle lifecycle = ((LifecycleOwner) container.getContext()).getLifecycle();
        lifecycle.addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    container.removeAllViews();
                    // The observer removes itself after its single run, so the lifecycle no longer
                    // holds it.
                    lifecycle.removeObserver(this);
                }
            }
        });
    }
}
