/*
 * Full-screen tip dialog with one button that dismisses it. onStart stretches the window to match
 * the parent and makes its background transparent. onViewCreated finds the button and wires it to
 * dismiss.
 */
package app.ui.identifydialog;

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

import annotation.NonNullMarker;
import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ResultSlideTipDialog extends BaseDialogFragment {
    private TextView knowButton;

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(knowButton, this::onKnowClick);
    }

    private void onKnowClick() {
        dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window sizing is done in onStart because the dialog window exists by then. Both the
        // dialog and its window are null-checked, so a missing window just keeps the default
        // sizing.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();

                params.gravity = Gravity.CENTER;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                params.height = ViewGroup.LayoutParams.MATCH_PARENT;
                // A transparent drawable replaces the window's default background, so only the
                // layout's content is drawn.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(params);
            }
        }
    }

    private void initViews() {
        knowButton = rootView.findViewById(R.id.tv_know);
    }

    @Override
    public void onViewCreated(@NonNull @NonNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        bindClicks();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_result_slide_tip;
    }

    @Override
    public boolean isBackDismissible() {
        // Reports false to the base class's back-press check, so the tv_know tap is the intended
        // way out.
        return false;
    }
}
