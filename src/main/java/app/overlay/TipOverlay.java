/*
 * One shared instance shows a text tip over an activity's content view, blocks touches beneath it
 * and removes itself after six seconds. showTip attaches to the container and sets the text. show
 * installs a listener that consumes touches, re-adds the view and restarts the auto-dismiss timer.
 * showInActivity and dismissFromActivity let callers that only hold an activity drive the shared
 * instance on the UI thread. The timer and the view live in the inherited pendingTask, handler and
 * view fields.
 */
package app.overlay;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.scan.goldenflamescan.R;

/**
 * 软件提示弹窗
 */
public class TipOverlay extends BaseOverlay {

    private TextView tipView;

    /**
     * The constructor is private, so getInstance is the only way to obtain an overlay.
     */
    private TipOverlay() {

    }

    /**
     * volatile, together with the double-checked lock in getInstance, makes other threads see a
     * fully constructed instance.
     */
    private static volatile TipOverlay instance;

    public static TipOverlay getInstance() {
        if (instance == null) {
            synchronized (TipOverlay.class) {
                if (instance == null) {
                    instance = new TipOverlay();
                }
            }
        }
        return instance;
    }

    public void showTip(ViewGroup container, String tip) {
        attach(container);
        // Concatenating with an empty string turns a null tip into the text "null" rather than
        // passing null to setText.
        tipView.setText("" + tip);
    }

    @Override
    public void attach(ViewGroup parent) {
        super.attach(parent);
        tipView = (TextView) view.findViewById(R.id.tip);
        // The tip field is made visible on every attach, whatever state the inflated layout gives
        // it.
        tipView.setVisibility(View.VISIBLE);
    }

    @Override
    public void detach() {
        if (this.pendingTask != null && this.handler != null) {
            this.handler.removeCallbacks(this.pendingTask);
        }
        if (this.parentRef != null && this.parentRef.get() != null) {
            this.activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The view is removed from whatever parent holds it, not from parentRef. If it
                    // has no parent the call is skipped, so repeated detach calls do nothing
                    // further.
                    if (view.getParent() != null) {
                        ((ViewGroup) view.getParent()).removeView(view);
                    }
                }
            });
        }
    }

    public void showInActivity(Activity activity, String tip) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The content view is looked up on the UI thread. If it is missing, nothing is
                // shown.
                ViewGroup parent = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
                if (parent == null) {
                    return;
                }
                TipOverlay overlay = TipOverlay.getInstance();
                overlay.showTip(parent, tip);
                overlay.show(TipOverlay.STATE_LOADING);
            }
        });
    }

    @Override
    public void show(int type) {
        // Returning true consumes every touch on the overlay, so views underneath get none while
        // the tip is up.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // consume touch events
                return true;
            }
        });
        // If no parent was attached or it has been collected, the view is not added and no timer
        // starts; only the touch listener is set.
        if (this.parentRef != null && this.parentRef.get() != null) {
            this.activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The view is removed first so that a repeated show moves it back to index 1
                    // of the current parent instead of failing because it already has a parent.
                    if (view.getParent() != null) {
                        ((ViewGroup) view.getParent()).removeView(view);
                    }
                    TipOverlay.this.parentRef.get().addView(TipOverlay.this.view, 1, new ViewGroup.LayoutParams(-1, -1));
                }
            });
            // The earlier timer is cancelled so each show gets the full six seconds. For example,
            // showing at 0 s and again at 4 s dismisses at 10 s, not at 6 s.
            if (pendingTask != null) {
                handler.removeCallbacks(pendingTask);
            }
            handler.postDelayed(pendingTask = new Runnable() {
                @Override
                public void run() {
                    detach();
                }
            }, 6 * 1000);
        }
    }

    public void dismissFromActivity(Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TipOverlay.getInstance().detach();
            }
        });
    }
}
