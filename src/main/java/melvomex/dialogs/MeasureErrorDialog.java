/*
 * A dialog with one acknowledgement button: onViewCreated runs after the base class has set up
 * rootView, then finds the button and wires it so that a click only dismisses the dialog.
 */
package melvomex.dialogs;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scan.goldenflamescan.R;
import app.identify.main.base.BaseDialogFragment;

import annotation.NonNullMarker;
import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 测量出错弹窗
 */
public class MeasureErrorDialog extends BaseDialogFragment {
    private TextView knowButton;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_error;
    }

    @Override
    public void onViewCreated(@NonNull @NonNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // bindViews must come before setupListeners, because knowButton is null until it is looked
        // up.
        bindViews();
        setupListeners();
    }

    private void bindViews(){
        knowButton = rootView.findViewById(R.id.tv_know);
    }

    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(knowButton, this::onKnowClick);
    }

    private void onKnowClick() {
        dismiss();
    }
}
