/*
 * Two-button confirmation dialog whose title, confirm label and optional cancel label are stored
 * by showWithTexts and applied once the view exists. onViewCreated finds the views and clones the
 * layout's constraints, binds the clicks, then sets the texts and shows or hides the cancel
 * button. Either button calls the optional ConfirmListener first and then dismisses.
 */
package app.ui.identifydialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import com.scan.goldenflamescan.R;
import app.identify.main.base.BaseDialogFragment;

import annotation.NonNullMarker;
import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ConfirmDialog extends BaseDialogFragment {
    private static final String TAG = ConfirmDialog.class.getSimpleName();
    private CharSequence titleText;
    private CharSequence messageText;
    /**
     * A null or empty value hides the cancel button entirely.
     */
    private CharSequence cancelText;

    private ConstraintLayout rootLayout;

    private TextView tipText;
    private TextView confirmButton;
    private TextView cancelButton;

    /**
     * Cloned from the root layout in initViews so that updateViews can change visibility and
     * reapply it. The order of calls in onViewCreated makes sure it exists before updateViews
     * runs.
     */
    private ConstraintSet constraintSet;
    private ConfirmListener listener;

    /**
     * 初始化控件
     */
    private void initViews() {
        rootLayout = rootView.findViewById(R.id.cl_parent);
        tipText = rootView.findViewById(R.id.tv_tip);
        confirmButton = rootView.findViewById(R.id.tv_operation);
        cancelButton = rootView.findViewById(R.id.tv_cancel);

        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(confirmButton, this::onConfirmClick);
        QfqFunctionUtil.setClickEvent(cancelButton, this::onCancelClick);
    }

    private void updateViews() {
        tipText.setText(titleText);
        // messageText is the confirm button's label, passed as the confirm argument of
        // showWithTexts.
        confirmButton.setText(messageText);

        if (StringUtils.isEmpty(cancelText)) {
            // Visibility is set through the ConstraintSet rather than on the view, because applyTo
            // at the end resets each cloned view's visibility from the set.
            constraintSet.setVisibility(cancelButton.getId(), ConstraintSet.GONE);
        } else {
            constraintSet.setVisibility(cancelButton.getId(), ConstraintSet.VISIBLE);
            cancelButton.setText(cancelText);
        }

        constraintSet.applyTo(rootLayout);
    }

    private void onCancelClick() {
        if (listener != null) {
            listener.close();
        }

        // The dialog closes even when no listener is set.
        dismiss();
    }

    private void onConfirmClick() {
        if (listener != null) {
            listener.confirm();
        }

        dismiss();
    }

    @Override
    public void onViewCreated(@NonNull @NonNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        bindClicks();
        updateViews();
    }

    /**
     * Call this instead of plain show so the texts are in place before onViewCreated reads them.
     * For example, passing cancel as "" gives a single confirm button.
     */
    public void showWithTexts(FragmentManager fragmentManager, String tag, CharSequence title, CharSequence confirm, CharSequence cancel) {
        this.titleText = title;
        this.messageText = confirm;
        this.cancelText = cancel;

        super.show(fragmentManager, tag);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_common_ad_tip;
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    public interface ConfirmListener {
        void close();

        void confirm();
    }
}
