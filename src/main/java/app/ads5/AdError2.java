/*
 * Asks for a permission for a named feature, identified by a request code, and supports
 * cancelling. The nested listener reports either a chosen feed code and reward coin, or that the
 * dialog was closed.
 */
package app.ads5;

import android.app.Activity;

public interface AdError2 {
    void requestPermission(Activity activity, int requestCode, String feature, DialogListener dialogListener);
    void onCancel();

    public interface DialogListener {
        void onOptionSelected(String feedCode, String rewardCoin);

        void onDialogClose();
    }
}
