package app.library.core.widget.progress.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The loading overlay's indicator: spins while loading, then shows the success or the failure
 * state (full or empty) and keeps which one it shows.
 */
public class ProgressIndicator extends ProgressBar {
    public enum Status {
        Loading, LoadSuccess, LoadFail
    }

    private Status status = Status.Loading;

    public ProgressIndicator(Context context) {
        super(context);
    }

    public ProgressIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public void showSuccessState() {
        setIndeterminate(false);
        setProgress(getMax());
    }

    public void showFailState() {
        setIndeterminate(false);
        setProgress(0);
    }
}
