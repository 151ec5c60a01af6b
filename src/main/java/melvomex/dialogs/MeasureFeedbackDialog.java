/*
 * Asks whether a measurement was accurate, using two buttons, and does not close on an outside
 * touch. The accurate button shows a thank-you toast and dismisses. The inaccurate button sends a
 * statistics event, calls close on the Releasable set through setCloseListener if there is one,
 * and then dismisses.
 */
package melvomex.dialogs;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;

import com.scan.goldenflamescan.R;
import app.identify.main.base.BaseDialogFragment;

import app.support3.Releasable;

import vch.qqf.common.QfqStatistics;

public class MeasureFeedbackDialog extends BaseDialogFragment {

    private TextView accurateButton;
    private TextView inaccurateButton;
    /**
     * Optional. Only the inaccurate path invokes it, and it runs before dismiss.
     */
    private Releasable closeListener;

    @Override
    public boolean isCloseOnOutsideTouch() {
        return false;
    }

    private void onAccurateClicked(View view) {
        // Without a context the toast is skipped, but the dialog still closes.
        if (getContext() != null) {
            ToastUtils.showShort(getContext().getString(R.string.pub_identify_thanks_your_feedback));
        }
        dismiss();
    }

    private void onInaccurateClicked(View view) {
        QfqStatistics.create("measure_function").params("measure_function", "inaccurate").send();
        if (closeListener != null) {
            closeListener.close();
        }
        dismiss();
    }

    private void bindViews() {
        accurateButton = rootView.findViewById(R.id.tv_accurate);
        inaccurateButton = rootView.findViewById(R.id.tv_inaccurate);
    }

    private void setupClickListeners() {
        accurateButton.setOnClickListener(view -> {
            onAccurateClicked(view);
        });
        inaccurateButton.setOnClickListener(view -> {
            onInaccurateClicked(view);
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound before the listeners are attached, since setupClickListeners
        // dereferences both buttons.
        bindViews();
        setupClickListeners();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_feedback;
    }

    public void setCloseListener(Releasable closeListener) {
        this.closeListener = closeListener;
    }
}
