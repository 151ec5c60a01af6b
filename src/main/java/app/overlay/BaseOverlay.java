package app.overlay;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

import ad.loader.CallbackHandler;

import com.scan.goldenflamescan.R;

/**
 * Holds parent and activity weakly so the overlay does not keep them alive. The view is inflated
 * once per context and reused on later attaches from the same context.
 */
public abstract class BaseOverlay {

    public static final int STATE_LOADING = 1;
    public static final int STATE_SUCCESS = 2;
    public static final int STATE_FAIL = 3;

    public View view;

    public WeakReference<ViewGroup> parentRef = null;
    public WeakReference<Activity> activityRef = null;
    public Runnable pendingTask;
    public CallbackHandler handler = new CallbackHandler();

    public void attach(ViewGroup parent) {
        this.parentRef = new WeakReference<ViewGroup>(parent);
        // The parent's context must be an Activity, otherwise this cast throws ClassCastException.
        this.activityRef = new WeakReference<Activity>((Activity) (parent.getContext()));
        if (this.view == null || this.view.getContext() != parent.getContext()) {
            // The view of an earlier context is taken off its page before it is replaced.
            if (this.view != null && this.view.getParent() != null) {
                ((ViewGroup) this.view.getParent()).removeView(this.view);
            }
            this.view = LayoutInflater.from(parent.getContext()).inflate(R.layout.qfq_view_loading, null);
        }
    }

    public abstract void detach();

    public abstract void show(int mode);
}
