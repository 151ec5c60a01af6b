package app.identify.main.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * Base of the app's dialogs: inflates getLayoutId() into rootView, keeps the shown Dialog in
 * dialog, and applies the cancel, outside-touch, back-key and full-screen hooks.
 */
public abstract class BaseDialogFragment extends DialogFragment {
    protected View rootView;
    protected Dialog dialog;

    public abstract int getLayoutId();

    /** Back key and outside touch may cancel the dialog. */
    public boolean isDialogCancelable() {
        return true;
    }

    /** A touch outside the window closes the dialog. */
    public boolean isCloseOnOutsideTouch() {
        return true;
    }

    /** The back key closes the dialog; false keeps it open. */
    public boolean isBackDismissible() {
        return true;
    }

    /** False: only the dialog's own buttons close it (no back key, no outside touch). */
    public boolean isDismissible() {
        return true;
    }

    /** True: the subclass styles the window itself; the base leaves it as it is. */
    public boolean useCustomWindow() {
        return false;
    }

    /** The window fills the screen. */
    public boolean isFullScreen() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(isDialogCancelable() && isDismissible());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        dialog = getDialog();
        if (dialog == null) {
            return;
        }
        dialog.setCanceledOnTouchOutside(isDialogCancelable() && isDismissible() && isCloseOnOutsideTouch());
        dialog.setOnKeyListener((d, keyCode, event) ->
                keyCode == KeyEvent.KEYCODE_BACK && !isBackDismissible());
        Window window = dialog.getWindow();
        if (window != null && !useCustomWindow()) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
            if (isFullScreen()) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
    }

    /** Shows the dialog under its class name, unless it is already added. */
    public void show(FragmentManager manager) {
        if (isAdded() || manager.isDestroyed() || manager.isStateSaved()) {
            return;
        }
        show(manager, getClass().getSimpleName());
    }
}
