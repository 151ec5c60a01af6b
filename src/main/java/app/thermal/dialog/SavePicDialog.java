/*
 * Asks the user to confirm saving a picture, and makes sure the image storage permission is held
 * before it reports the save. A save click checks the permission for the running Android version.
 * If the permission is held, the registered SaveCallback is told and the dialog closes; otherwise
 * a runtime request is made. A permanent denial sends the user to a settings screen through
 * PermissionSettings with request code 3000, and onActivityResult checks the permission again when
 * that code returns. Cancel only dismisses.
 */
package app.thermal.dialog;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import ai.service.PermissionSettings;

import com.scan.goldenflamescan.R;
import app.identify.main.base.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class SavePicDialog extends BaseDialogFragment {

    private TextView saveButton;
    private TextView cancelButton;

    /**
     * Set by setCallback and may be null; in that case a save still dismisses the dialog without
     * notifying anyone.
     */
    private SaveCallback callback;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_thermal_image_save_pic;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        bindClicks();
        initListeners();
    }

    private void initViews() {
        saveButton = rootView.findViewById(R.id.tv_save);
        cancelButton = rootView.findViewById(R.id.tv_cancel);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(saveButton, () -> saveIfPermitted());
        QfqFunctionUtil.setClickEvent(cancelButton, () -> closeDialog());
    }

    private void closeDialog() {
        dismiss();
    }

    private void initListeners() {
    }

    private void saveIfPermitted() {
        if (hasStoragePermission()) {
            notifySaveAndDismiss();
        } else {
            requestStoragePermission();
        }
    }

    private boolean hasStoragePermission() {
        // From Android 13 (TIRAMISU), image storage access is the READ_MEDIA_IMAGES permission;
        // older versions check the STORAGE permission group instead.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            return PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            return PermissionUtils.isGranted(PermissionConstants.STORAGE);
        }
    }

    private void requestStoragePermission() {
        String[] permissions;
        boolean shouldShowRequestPermissionRationale;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            // The rationale flag is captured before the request is shown; combined with a
            // forever-denied result, it decides between opening settings and simply dismissing.
            shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
            shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        // Copied into an effectively final local so that the anonymous callback can read it, since
        // the original is assigned in two branches.
        boolean finalShouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
        PermissionUtils.permission(permissions)
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissionsGranted) {
                        notifySaveAndDismiss();
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                        // Settings is opened only when some permission is denied forever and the
                        // rationale flag was false; for example, a plain denial with an empty
                        // forever list just dismisses the dialog.
                        if (permissionsDeniedForever != null && permissionsDeniedForever.size() > 0
                                && !finalShouldShowRequestPermissionRationale) {
                            PermissionSettings.getInstance().requestFromFragment(SavePicDialog.this, 3000);
                        } else {
                            dismiss();
                        }
                    }
                })
                .request();
    }

    private void notifySaveAndDismiss() {
        if (callback != null) {
            callback.onSave();
        }
        dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 3000 matches the request code passed to requestFromFragment; if the permission is still
        // missing on return, the dialog stays open.
        if (requestCode == 3000) {
            if (hasStoragePermission()) {
                notifySaveAndDismiss();
            }
        }
    }

    public void setCallback(SaveCallback callback) {
        this.callback = callback;
    }

    public interface SaveCallback {
        void onSave();
    }
}
