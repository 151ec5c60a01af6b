/*
 * A dialog built from the reached-limit layout, with one OK button that only dismisses it.
 */
package app.ui.identifydialog;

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

public class ReachedLimitDialog extends BaseDialogFragment {
    private TextView okButton;

    private void onOkClicked() {
        dismiss();

        noOp();
    }

    @Override
    public void onViewCreated(@NonNull @NonNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        dummyLong(0.69208944F);

        // The button is found on the view passed in, not on rootView. The lookup must come before
        // the listener is attached on the next line.
        okButton = view.findViewById(R.id.tv_ok);

        // The OK button only dismisses the dialog; it reports no callback or result.
        QfqFunctionUtil.setClickEvent(okButton, this::onOkClicked);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_reached_limit;
    }

    public static long dummyLong(float value) {
        return -5714317523775521582L;
    }

    public static boolean dummyFlag(boolean value, boolean value1, float value2) {
        return false;
    }

    public static void noOp() {
    }

    public static float dummyFloat() {
        return 0.21058136F;
    }
}
