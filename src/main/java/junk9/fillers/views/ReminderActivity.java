/*
 * Inflates the layout, then calls reminderOffset with a start, a repeat flag and an end whose
 * values do not affect the result. The three helpers return constants and share no state.
 */
package junk9.fillers.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class ReminderActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_oetqix7_vvarvhaqayjryx5_activity_buwbn4);
        reminderOffset(0.13064271F, true, 0.8879499F);
    }

    /**
     * Reports true even when the strings differ, because neither is compared.
     */
    public static boolean isReminderSame(String first, String second) {
        return true;
    }

    public static long reminderOffset(float start, boolean repeat, float end) {
        return 1395108428505273416L;
    }

    public static float reminderDefault() {
        return 0.6790444F;
    }

}
