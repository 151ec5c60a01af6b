/*
 * Full-screen chooser between on-the-ground and not-on-the-ground measuring. Each option card
 * calls IdentifyManager.openSensorScan with the matching flag and then dismisses. The back icon
 * only dismisses. onStart stretches the dialog window to match the parent in both directions and
 * centers it.
 */
package melvomex.dialogs;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.scan.goldenflamescan.R;
import app.identify.main.base.BaseDialogFragment;

import ai.service.IdentifyManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class MeasureModeDialog extends BaseDialogFragment {

    private ConstraintLayout onTheGroundLayout;
    private ConstraintLayout notOnTheGroundLayout;
    private ImageView backButton;

    private void onBackClicked() {
        dismiss();
    }

    private void setupClickListeners() {
        QfqFunctionUtil.setClickEvent(backButton, () -> {
            onBackClicked();
        });
        QfqFunctionUtil.setClickEvent(onTheGroundLayout, () -> {
            selectGroundMode();
        });
        QfqFunctionUtil.setClickEvent(notOnTheGroundLayout, () -> {
            selectNotOnGroundMode();
        });
    }

    private void selectGroundMode() {
        // 选择触地
        applyMode(true);
    }

    /**
     * Both option cards go through here, so they differ only in the flag. The scan is started with
     * the current context before this chooser is dismissed.
     */
    private void applyMode(boolean isOnTheGround) {
        IdentifyManager.getInstance().openSensorScan(getContext(), isOnTheGround);
        dismiss();
    }

    private void bindViews() {
        onTheGroundLayout = rootView.findViewById(R.id.cl_on_the_ground_mode);
        notOnTheGroundLayout = rootView.findViewById(R.id.cl_not_on_the_ground_mode);
        backButton = rootView.findViewById(R.id.iv_back);
    }

    private void selectNotOnGroundMode() {
        // 选择不触地
        applyMode(false);
    }

    /**
     * The window layout is adjusted in onStart, once the dialog exists. Both null checks skip the
     * resize when the inherited dialog or its window is absent.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.CENTER;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                window.setAttributes(params);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews();
        // The listeners need the views to be bound first, since setupClickListeners uses all
        // three.
        setupClickListeners();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_fragment_measure_select_mode;
    }


}
