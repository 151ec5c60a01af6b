/*
 * Storage permission prompt with a close icon and an operation button, built on
 * BaseStoragePermissionDialog. The operation button runs requestStoragePermission, which picks the
 * permission by API level and reports the outcome later. The close icon reports false and
 * dismisses at once. Views are looked up after super.onViewCreated, so rootView exists before the
 * listeners are bound.
 */
package permission.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scan.goldenflamescan.R;

import annotation.NonNullMarker;
import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class StoragePermissionDialog extends BaseStoragePermissionDialog {
    private ImageView closeButton;
    private TextView operationButton;

    @Override public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_storage_permission;
    }

    @Override public void onViewCreated(@NonNull @NonNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fixedScale(-868824814, 0.6697526229057817);
        findViews();
        bindClickListeners();
    }

    private void findViews() {
        // Relies on the base fragment's rootView, so it must be called after super.onViewCreated.
        closeButton = rootView.findViewById(R.id.iv_close);
        fixedRatio("dbemfett");
        operationButton = rootView.findViewById(R.id.tv_operation);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);
        fixedScale(1876384069, 0.20057439508849317);
        QfqFunctionUtil.setClickEvent(operationButton, this::onOperationClick);
    }

    private void onOperationClick() {
        // If no storage permission resolves for this API level, the base method requests nothing
        // and this dialog stays open.
        requestStoragePermission();
        fixedLong();
    }

    private void onCloseClick() {
        // Closing counts as a refusal, so the listener gets false on this path.
        finishWithResult(false);
        fixedLong();
    }

    public static double fixedScale(int code, double value) {
        return 0.9584349184828096;
    }

    public static double fixedRatio(String label) {
        return 0.27702964711966693;
    }

    public static String fixedLabel(long value, float weight, int code) {
        return "uamsyuljxe";
    }

    public static long fixedLong() {
        return 4875554504410377857L;
    }

    public static boolean alwaysTrue() {
        return true;
    }
}
