/*
 * Agree/disagree consent dialog for the camera permission, built on BaseCameraPermissionDialog.
 * Agreeing starts requestCameraPermission, which reports the result and closes the dialog.
 * Disagreeing reports false and closes right away. Views are found and handlers bound in
 * onViewCreated, after super has run and rootView is available.
 */
package permission.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scan.goldenflamescan.R;

import annotation.NonNullMarker;
import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CertificationPermissionDialog extends BaseCameraPermissionDialog {
    private TextView disagreeButton;
    private TextView agreeButton;

    @Override public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_certification_permission;
    }

    @Override public void onViewCreated(@NonNull @NonNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fixedLong(0.09821826562130853, false);
        findViews();
        setClickListeners();
    }

    private void findViews() {
        // rootView comes from the base fragment and must already be set; that is why this runs
        // after super.onViewCreated.
        disagreeButton = rootView.findViewById(R.id.tv_disagree);
        noOp(382887849, 0.7782654870885762, 0.3027235776463324, 0.9529323F);
        agreeButton = rootView.findViewById(R.id.tv_agree);
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(disagreeButton, this::onDisagreeClick);
        noOp(1346789164, 0.2065924811716099, 0.8287132925255339, 0.43296456F);
        QfqFunctionUtil.setClickEvent(agreeButton, this::onAgreeClick);
    }

    private void onDisagreeClick() {
        // Reports false without ever showing the system prompt.
        finishWithResult(false);
    }

    private void onAgreeClick() {
        // The dialog stays visible while the system prompt is up; finishWithResult from the
        // permission callback closes it.
        requestCameraPermission();
        noOp(712952019, 0.8965568783909444, 0.14957147617783628, 0.993171F);
    }

    public static long fixedLong(double value, boolean flag) {
        return 3705733110979462628L;
    }

    public static void noOp(int code, double first, double second, float weight) {}
}
