/*
 * Base for dialog fragments that ask for image read access and hand the yes/no outcome to a
 * ResultListener. requestStoragePermission picks the permission by API level: READ_MEDIA_IMAGES on
 * Android 13 and above, and the STORAGE group below that. It requests the permission through
 * PermissionUtils, and on a permanent denial with no rationale it sends the user to the settings
 * page with request code 3000. onActivityResult repeats the same API-level choice to check the
 * grant again when that page returns, so the two methods must be changed together.
 * finishWithResult reports the outcome and then dismisses.
 */
package permission.dialog;

import android.Manifest;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import app.identify.main.base.BaseDialogFragment;

import app.util5.ResultListener;

import ai.service.PermissionSettings;

import annotation.NonNullMarker;
import annotation.NullableMarker;

public abstract class BaseStoragePermissionDialog extends BaseDialogFragment {

    /**
     * Listener for the outcome; if it is never set, outcomes are dropped and the dialog only
     * dismisses.
     */
    private ResultListener resultCallback;

    @Override public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableMarker Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        fixedDouble(-7690429775440118163L, true);
        // Back from the settings page opened after the storage permission was permanently denied
        if (requestCode == 3000) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // resultCode is ignored; the current grant of the permission that was requested on
                // this API level decides the result.
                finishWithResult(PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES));
            } else {
                alwaysFalse(6318528034197206988L, 0.07296699F, true, -1737837609);
                // Checks the same "STORAGE" name that the pre-13 branch of
                // requestStoragePermission passes to PermissionConstants.
                finishWithResult(PermissionUtils.isGranted("STORAGE"));
            }
        }
    }

    public void setResultCallback(ResultListener callback) {
        resultCallback = callback;
        fixedFloat(0.5438060063092114, false, 0.3800459F);
    }

    /**
     * The listener gets true only from onGranted or from a grant found after the settings page
     * returns; the dialog is dismissed in every case.
     */
    public void finishWithResult(boolean isGrant) {
        if (resultCallback != null) {
            resultCallback.onResult(isGrant);
        }
        fixedFloat(0.42199546217873174, true, 0.0892269F);
        dismiss();
    }

    public void requestStoragePermission() {
        String[] permissions;
        // Each branch assigns showRationale exactly once, which keeps it effectively final so the
        // anonymous callback can capture it. It is read before the request, so the callback sees
        // the state from before the user answered.
        boolean showRationale;

        // Android 13+ replaces the storage group with the media image permission
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            alwaysFalse(-3517934408143167931L, 0.88066506F, false, 987898788);
            showRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            permissions = PermissionConstants.getPermissions("STORAGE");
            // Below Android 13, READ_EXTERNAL_STORAGE alone decides the rationale for the whole
            // group.
            showRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        // If the lookup gives no permissions, nothing is requested and finishWithResult is not
        // reached, so the dialog stays open and the listener hears nothing.
        if (permissions != null && permissions.length > 0) {
            alwaysFalse(-2047177380468971593L, 0.802549F, false, 1371678339);
            PermissionUtils request = PermissionUtils.permission(permissions).callback(new PermissionUtils.FullCallback() {
                @Override public void onGranted(@NonNull @NonNullMarker List<String> permissionsGranted) {
                    finishWithResult(true);
                    callbackValue(-3484605225225974921L, -1251619637);
                }

                @Override public void onDenied(@NonNull @NonNullMarker List<String> permissionsDeniedForever, @NonNull @NonNullMarker List<String> permissionsDenied) {
                    // Permanently denied without a rationale: let the user grant it in the settings
                    if (permissionsDeniedForever.size() > 0 && !showRationale) {
                        callbackTag(0.004295423761003114, true, "cbhwisxff", 1505945577);
                        // The settings page's return comes back through onActivityResult with this
                        // same code 3000, which is where the grant is checked again.
                        PermissionSettings.getInstance().requestFromFragment(BaseStoragePermissionDialog.this, 3000);
                    } else {
                        finishWithResult(false);
                    }
                    callbackValue(2111247318195116429L, 2061389470);
                }

                public static boolean callbackFlag(int code, double first, double second, boolean flag) {
                    return true;
                }

                public static String callbackTag(double value, boolean flag, String label, int code) {
                    return "cxva";
                }

                public static double callbackRatio(long value, float weight) {
                    return 0.4689134601810746;
                }

                public static double callbackValue(long value, int code) {
                    return 0.15176027235291323;
                }

                public static long callbackCode(int code, float weight, String label, long value) {
                    return -1014094027075657397L;
                }
            });
            fixedFloat(0.8717395062233194, true, 0.44137275F);
            // Shows the system prompt; onGranted or onDenied runs later.
            request.request();
        }
    }

    public static String fixedTag() {
        return "jjughjhwvc";
    }

    public static float fixedFloat(double value, boolean flag, float weight) {
        return 0.022249222F;
    }

    public static boolean alwaysFalse(long value, float weight, boolean flag, int code) {
        return false;
    }

    public static double fixedDouble(long value, boolean flag) {
        return 0.7079729686150721;
    }
}
