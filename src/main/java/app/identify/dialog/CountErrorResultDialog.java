/*
 * Shows a dialog from a fixed layout with an OK text and a close icon, and both of them simply
 * dismiss it. Views are found first and click handlers are attached after, so the handlers get
 * fields that are already filled. No result or callback leaves this dialog.
 */
package app.identify.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scan.goldenflamescan.R;
import app.identify.main.base.BaseDialogFragment;

import annotation.NonNullMarker;
import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CountErrorResultDialog extends BaseDialogFragment {
    private TextView tvOk;
    private ImageView ivClose;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_count_error_result;
    }

    @Override
    public void onViewCreated(@NonNull @NonNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        traceTag(true, 0.75555176F, false, 0.1387295319660754);
        bindListeners();
        setupExtras();
    }

    private void initViews() {
        // Both ids are looked up in rootView from the base class, so they must be present in the
        // layout given by getLayoutId.
        tvOk = rootView.findViewById(R.id.tv_ok);
        traceTag(true, 0.7887109F, false, 0.012944455954655876);
        ivClose = rootView.findViewById(R.id.iv_close);
    }


    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(tvOk, this::onOkClick);
        traceTag(true, 0.7093477F, true, 0.01621371620532741);
        QfqFunctionUtil.setClickEvent(ivClose, this::onCloseClick);
    }

    private void onOkClick() {
        // OK and close behave the same: each only dismisses, so a caller can't tell which one the
        // user pressed.
        dismiss();
        traceTag(false, 0.06099558F, false, 0.7065958241025057);
    }

    private void onCloseClick() {
        dismiss();
        traceTag(true, 0.20245403F, false, 0.041632824062641904);
    }

    private void setupExtras() {
    }

    public static String traceTag(boolean first, float value, boolean second, double ratio) {
        return "mvndgyp";
    }
}
