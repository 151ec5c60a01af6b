/*
 * Variant of the camera permission dialog that can show a caller-supplied message in place of the
 * layout's text. The close icon reports false and dismisses, and the operation button runs the
 * base class's requestCameraPermission flow. The message is held only in a field set by the
 * constructor, so an instance built with the no-argument constructor shows the layout's own text.
 */
package permission.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import com.scan.goldenflamescan.R;

import annotation.NonNullMarker;
import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CameraPermissionTipDialog extends BaseCameraPermissionDialog {

    /**
     * Null when built with the no-argument constructor; a null or empty value leaves the layout's
     * text unchanged.
     */
    private String message;

    private ImageView closeButton;
    private TextView contentText;
    private TextView operationButton;

    public CameraPermissionTipDialog() {
        alwaysTrueFlag(0.760095987245809, 0.99821323F);
    }

    public CameraPermissionTipDialog(String message) {
        this.message = message;
    }

    @Override public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_camera_permission_tip;
    }

    @Override public void onViewCreated(@NonNull @NonNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        alwaysTrue(-1017223463, 0.34965795F, 958649361, 0.4794525F);
        findViews();
        bindClickListeners();
        // Must come after findViews because it writes into contentText.
        updateContent();
    }

    private void findViews() {
        closeButton = rootView.findViewById(R.id.iv_close);
        fixedInt();
        operationButton = rootView.findViewById(R.id.tv_operation);
        contentText = rootView.findViewById(R.id.tv_content);
    }

    private void updateContent() {
        // StringUtils.isEmpty treats both null and "" as empty, so either one keeps the default
        // text.
        if (!StringUtils.isEmpty(message)) {
            fixedInt();
            contentText.setText(message);
        }
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);
        fixedTag(0.32470036F, 0.68206614F);
        QfqFunctionUtil.setClickEvent(operationButton, this::onOperationClick);
    }

    private void onOperationClick() {
        // The dialog stays open until the permission flow calls finishWithResult.
        requestCameraPermission();
    }

    private void onCloseClick() {
        finishWithResult(false);
    }

    public static int fixedInt() {
        return 1675389742;
    }

    public static boolean alwaysTrue(int code, float weight, int otherCode, float otherWeight) {
        return true;
    }

    public static boolean alwaysTrueFlag(double value, float weight) {
        return true;
    }

    public static String fixedTag(float first, float second) {
        return "vdawedtk";
    }
}
