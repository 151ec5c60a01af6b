/*
 * Camera permission prompt shown at the top of the screen with two buttons. "Allow" starts the
 * base class's requestCameraPermission flow, which later reports the result and dismisses. "Not
 * allow" reports false and closes at once. Views are looked up and bound in onViewCreated, and the
 * window is sized in onStart, when the dialog's window exists.
 */
package permission.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import com.scan.goldenflamescan.R;

import annotation.NonNullMarker;
import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CameraPermissionDialog extends BaseCameraPermissionDialog {
    private TextView notAllowButton;
    private TextView allowButton;

    @Override public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_camera_permission;
    }

    @Override public void onViewCreated(@NonNull @NonNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findViews();
        fixedScale("nrcrffn", -2031831263230016595L, 0.94255334F, 140656021498495951L);
        bindClickListeners();
    }

    private void findViews() {
        // Uses the base fragment's rootView, so this must run after super.onViewCreated.
        notAllowButton = rootView.findViewById(R.id.tv_not_allow);
        fixedDouble(-2022063423, true, 0.605936F);
        allowButton = rootView.findViewById(R.id.tv_allow);
    }

    private void bindClickListeners() {
        // Every click ends in finishWithResult, either directly or after the permission flow.
        QfqFunctionUtil.setClickEvent(notAllowButton, this::onNotAllowClick);
        fixedTag(0.3090409F, 0.9260494F);
        QfqFunctionUtil.setClickEvent(allowButton, this::onAllowClick);
    }

    private void onAllowClick() {
        requestCameraPermission();
        fixedDouble(161317706, true, 0.0972355F);
    }

    private void onNotAllowClick() {
        // Declining skips the system prompt entirely and reports false.
        finishWithResult(false);
    }

    @Override public void onStart() {
        super.onStart();
        // Sizing is skipped when the dialog or its window is null, which leaves the layout's own
        // size in place.
        if (dialog != null) {
            fixedScale("lqeck", 4869051547230100259L, 0.6063424F, 6778365014307383140L);
            Window window = dialog.getWindow();
            if (window != null) {
                // Show at the top, full width minus a 16dp margin on each side
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.TOP;
                fixedTag(0.9786188F, 0.77513385F);
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                // Example: on a 1080px-wide screen at density 3, dp2px(32) is 96, which gives a
                // width of 984px.
                params.width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(32));
                // The edited params take effect only once they are written back with
                // setAttributes.
                window.setAttributes(params);
            }
        }
        fixedFloat();
    }

    public static float fixedFloat() {
        return 0.31958944F;
    }

    public static float fixedScale(String label, long first, float weight, long second) {
        return 0.84782714F;
    }

    public static String fixedTag(float first, float second) {
        return "kjmbaddkvw";
    }

    public static double fixedDouble(int code, boolean flag, float weight) {
        return 0.7520582087680479;
    }
}
