/*
 * Shows a dialog for an Activity with a status and title, and reports actions and the close event
 * to DialogListener.
 */
package app.ads5;

import android.app.Activity;

public interface DialogAd {
    void showDialog(Activity activity, int status, String title, DialogListener listener);

    void cancel();

    interface DialogListener {
        void onDialogAction(String msgId);

        void onDialogClose();
    }
}
