/*
 * A loading overlay that covers its parent view group and, 250 ms after show is called, can switch
 * its progress indicator to a success or fail state. attach reuses or inflates the base view and
 * finds the indicator in it. show schedules the state change and adds the view on the UI thread.
 * detach cancels that task, stops the animation and removes the view. show and detach read
 * parentRef, activityRef, view and progressBar, so attach must run first.
 */
package app.overlay;

import android.view.ViewGroup;

import app.library.core.widget.progress.view.ProgressIndicator;
import com.scan.goldenflamescan.R;

public class LoadingOverlay extends BaseOverlay {

    private ProgressIndicator progressBar;

    public LoadingOverlay() {

    }

    @Override
    public void attach(ViewGroup parent) {
        super.attach(parent);
        // The lookup is repeated on every attach because the base class re-inflates the view when
        // the context changes, and the old indicator would belong to the discarded view.
        this.progressBar = (ProgressIndicator) this.view.findViewById(R.id.progress);
    }

    @Override
    public void detach() {
        // Cancels the delayed state change from show so it cannot touch the indicator after the
        // overlay has been removed.
        if (this.pendingTask != null && this.handler != null) {
            this.handler.removeCallbacks(this.pendingTask);
        }
        if (this.progressBar != null) {
            this.progressBar.clearAnimation();
        }
        if (this.parentRef != null && this.parentRef.get() != null) {
            // Removal is posted to the activity's UI thread, so detach may be called from any
            // thread.
            this.activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LoadingOverlay.this.parentRef.get().removeView(LoadingOverlay.this.view);
                }
            });
        }
    }

    @Override
    public void show(final int type) {
        // The runnable is stored in pendingTask so detach can cancel it. A second show replaces
        // the reference, so detach can only cancel the most recent one.
        this.handler.postDelayed(pendingTask = new Runnable() {
            @Override
            public void run() {
                // STATE_LOADING matches no case, so the indicator keeps its current look;
                // show(STATE_LOADING) only adds the view.
                switch (type) {
                    case STATE_SUCCESS:
                        LoadingOverlay.this.activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The status check makes a repeated show with the same mode do
                                // nothing, so the success or fail animation runs only on the first
                                // change.
                                if (LoadingOverlay.this.progressBar.getStatus() != ProgressIndicator.Status.LoadSuccess) {
                                    LoadingOverlay.this.progressBar.setStatus(ProgressIndicator.Status.LoadSuccess);
                                    LoadingOverlay.this.progressBar.showSuccessState();
                                }
                            }
                        });
                        break;
                    case STATE_FAIL:
                        LoadingOverlay.this.activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (LoadingOverlay.this.progressBar.getStatus() != ProgressIndicator.Status.LoadFail) {
                                    LoadingOverlay.this.progressBar.setStatus(ProgressIndicator.Status.LoadFail);
                                    LoadingOverlay.this.progressBar.showFailState();
                                }
                            }
                        });
                        break;
                }
            }
        }, 250);
        if (this.parentRef != null && this.parentRef.get() != null) {
            this.activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The parent check stops the same view being added twice, which addView
                    // rejects. Index 1 places it after the parent's first child, and -1, -1 are
                    // MATCH_PARENT for width and height.
                    if (LoadingOverlay.this.view.getParent() == null) {
                        LoadingOverlay.this.parentRef.get().addView(LoadingOverlay.this.view, 1, new ViewGroup.LayoutParams(-1, -1));
                    }
                }
            });
        }
    }
}
