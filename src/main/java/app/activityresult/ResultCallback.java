/*
 * Receives the result code and intent data of an activity started through AdRequest.
 */
package app.activityresult;

import android.content.Intent;

public interface ResultCallback {
    void onActivityResult(int resultCode, Intent data);
}
