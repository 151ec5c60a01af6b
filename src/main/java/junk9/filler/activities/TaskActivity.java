/*
 * Calls scheduleTask, whose body is empty, and then inflates its layout. checkState always returns
 * false and recordEvent does nothing, so these static methods queue and record no work.
 */
package junk9.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class TaskActivity extends Activity {

    public static boolean checkState(boolean flag, long stamp, long otherStamp, int count) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            scheduleTask(157671680356195192L);

            setContentView(R.layout.junk9_iscb5_akhxpbbgwyrmhd75_activity_gsmwsrh0);

    }

    public static void recordEvent(String text) {
    }

    public static void scheduleTask(long stamp) {
    }

}
