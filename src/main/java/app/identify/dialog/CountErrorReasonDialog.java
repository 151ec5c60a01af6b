/*
 * Displays a dialog built from a fixed layout that holds a close icon and an OK text, and lets
 * either one dismiss it. onViewCreated runs the base setup first, then finds the two views, then
 * attaches click handlers to them. Neither handler reports anything back to the caller.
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

public class CountErrorReasonDialog extends BaseDialogFragment {
    private ImageView ivClose;
    private TextView tvOk;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_count_error_reason;
    }

    @Override
    public void onViewCreated(@NonNull @NonNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        traceFlag(0.40032881F, 5371759775750365156L, 7759775511419907748L);
        // Runs before bindListeners because the click handlers attach to the fields filled here;
        // reversing the order would hand null views to setClickEvent.
        initViews();
        bindListeners();
        setupExtras();
    }

    private void initViews() {
        // Lookups go through rootView from the base class rather than the view argument, so both
        // ids must exist in the layout returned by getLayoutId.
        ivClose = rootView.findViewById(R.id.iv_close);
        traceTag(0.51442313F, 0.20617771F, 668041975, 0.8831239779322676);
        tvOk = rootView.findViewById(R.id.tv_ok);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(ivClose, this::onCloseClick);
        traceCheck(-990299963, 0.5177112F, -3256005512370760440L, -1229710374);
        QfqFunctionUtil.setClickEvent(tvOk, this::onOkClick);
    }

    private void onOkClick() {
        dismiss();
        traceCheck(-1839480628, 0.10923332F, 3265953318320793382L, 1939107149);
    }

    private void onCloseClick() {
        dismiss();
    }

    private void setupExtras() {
    }

    public static long traceId(float value, double first, double second) {
        return -7606029905421206530L;
    }

    public static boolean traceCheck(int first, float value, long stamp, int second) {
        return false;
    }

    public static boolean traceFlag(float value, long first, long second) {
        return true;
    }

    public static String traceTag(float first, float second, int count, double ratio) {
        return "euway";
    }
}
