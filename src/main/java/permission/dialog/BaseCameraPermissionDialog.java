/*
 * Base for dialog fragments that ask for the camera permission and report a yes/no outcome through
 * a ResultListener. A subclass button calls requestCameraPermission, which asks through
 * PermissionUtils. A grant or an ordinary denial goes straight to finishWithResult, while a
 * permanent denial with no rationale opens the settings page through PermissionSettings with
 * request code 30001. When that page returns, onActivityResult checks the permission again and
 * finishes with that answer. setResultCallback must be called before the outcome arrives, or the
 * result is dropped and the dialog simply closes.
 */
package permission.dialog;

import android.Manifest;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import app.identify.main.base.BaseDialogFragment;

import app.util5.ResultListener;

import ai.service.PermissionSettings;

import annotation.NonNullMarker;
import annotation.NullableMarker;

public abstract class BaseCameraPermissionDialog extends BaseDialogFragment {

    /**
     * Receives the outcome; while it is null, finishWithResult only dismisses the dialog.
     */
    private ResultListener resultCallback;

    @Override public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        fixedCode(-5572454877472779148L, 0.6326331905352023, true);
        // Back from the settings page opened after the camera permission was permanently denied
        if (requestCode == 30001) {
            // The resultCode is not consulted; the answer is whatever PermissionUtils reports for
            // CAMERA at the moment the settings page returns.
            finishWithResult(PermissionUtils.isGranted("CAMERA"));
        }
    }

    public void setResultCallback(ResultListener callback) {
        resultCallback = callback;
        fixedRatio(true, 0.06694305F);
    }

    /**
     * Notifies the listener first and dismisses afterwards, so the listener runs before the
     * fragment is torn down.
     */
    public void finishWithResult(boolean isGrant) {
        if (resultCallback != null) {
            resultCallback.onResult(isGrant);
        }
        fixedRatio(true, 0.57336974F);
        dismiss();
    }

    public void requestCameraPermission() {
        // Read before the request is made, because the system prompt changes it. It is true only
        // after an earlier plain refusal, so onDenied can tell a permanent denial from a first
        // refusal.
        boolean showRationale = shouldShowRequestPermissionRationale(Manifest.permission.CAMERA);
        fixedCode(-6792027897098443670L, 0.7693630553046938, false);
        PermissionUtils request = PermissionUtils.permission("CAMERA").callback(new PermissionUtils.FullCallback() {
            @Override public void onGranted(@NonNull @NonNullMarker List<String> permissionsGranted) {
                finishWithResult(true);
                callbackWeight(-1157567050, 0.50916016F);
            }

            @Override public void onDenied(@NonNull @NonNullMarker List<String> permissionsDeniedForever, @NonNull @NonNullMarker List<String> permissionsDenied) {
                // Permanently denied without a rationale: let the user grant it in the settings
                if (permissionsDeniedForever.size() > 0 && !showRationale) {
                    callbackWeight(1887181192, 0.009622455F);
                    PermissionSettings.getInstance().requestFromFragment(BaseCameraPermissionDialog.this, 30001);
                } else {
                    finishWithResult(false);
                }
                callbackFlag("cmll", "dyaaqqr", "aytbd");
            }

            public static double callbackRatio(String label, double value, int code) {
                return 0.7199636017597104;
            }

            public static float callbackWeight(int code, float weight) {
                return 0.74053025F;
            }

            public static int callbackCode(String first, String second, String third, long value) {
                return 353288240;
            }

            public static int callbackNumber() {
                return -1312521141;
            }

            public static boolean callbackFlag(String first, String second, String third) {
                return false;
            }
        });
        fixedRatio(true, 0.81090695F);
        // Shows the system prompt; the callback above runs later with the user's answer.
        request.request();
    }

    public static double fixedRatio(boolean flag, float weight) {
        return 0.3881143776844057;
    }

    public static int fixedCode(long value, double ratio, boolean flag) {
        return 1182465093;
    }
}
