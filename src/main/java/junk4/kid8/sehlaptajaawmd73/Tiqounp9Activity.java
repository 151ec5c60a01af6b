/*
 * Shows an Android screen: onCreate calls scheduleRetry with a fixed flag and deadline, then
 * inflates the layout. readDeadline returns a constant long.
 */
package junk4.kid8.sehlaptajaawmd73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Tiqounp9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        {
            boolean flag = false;
            long deadline = -4716329902975586885L;
            scheduleRetry(flag, deadline);
        }

        setContentView(R.layout.junk4_kid8_sehlaptajaawmd73_activity_tiqounp9);
    }

    public static long readDeadline() {
        return 6617611673452267977L;
    }

    /**
     * The body is empty, so nothing is scheduled whatever the arguments.
     */
    public static void scheduleRetry(boolean flag, long deadline) {
    }
}
