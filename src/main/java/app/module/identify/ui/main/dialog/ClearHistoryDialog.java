/*
 * Shows a bottom-anchored confirmation sheet with cancel and confirm buttons. Confirming calls the
 * registered ClearHistoryListener's clear() and then closes; cancelling only closes. After the
 * view is created, the two buttons are looked up from the base class's rootView and given click
 * actions, and when the dialog starts its window is stretched across the bottom of the screen.
 */
package app.module.identify.ui.main.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scan.goldenflamescan.R;
import app.identify.main.base.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ClearHistoryDialog extends BaseDialogFragment {
    private TextView cancelText;
    private TextView confirmText;
    /**
     * Set through setListener and may stay null, in which case confirming simply dismisses.
     */
    private ClearHistoryListener listener;

    public interface ClearHistoryListener {
        void clear();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_clear_history_tip;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be looked up before setClickListeners runs, otherwise the click actions would
        // be attached to null fields.
        initViews();
        setClickListeners();
        afterViewCreated();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.dialog;
        if (dialog != null) {
            final Window window = dialog.getWindow();
            if (window != null) {
                // This runs in onStart because the dialog's window exists by then, and the
                // modified params only take effect once passed back through setAttributes.
                final WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.BOTTOM;
                //宽度撑满
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                //高度自适应
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                // A transparent window background leaves only the layout's own background visible
                // behind the content.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(params);
            }
        }
    }

    private void initViews() {
        confirmText = rootView.findViewById(R.id.tv_sure);
        cancelText = rootView.findViewById(R.id.tv_cancel);
    }

    private void afterViewCreated() {
    }


    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(cancelText, () -> {
            onCancel();
        });
        QfqFunctionUtil.setClickEvent(confirmText, () -> {
            onConfirm();
        });
    }

    private void onConfirm() {
        // The callback runs before dismiss, so the dialog is still attached while the caller
        // clears the history.
        if (listener != null) {
            listener.clear();
        }
        dismiss();
    }

    private void onCancel() {
        dismiss();
    }

    public void setListener(ClearHistoryListener listener) {
        this.listener = listener;
    }
}
