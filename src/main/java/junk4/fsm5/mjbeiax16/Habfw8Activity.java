/*
 * onCreate calls calculateAlpha with a literal flag and string, discards the float it returns,
 * then inflates this screen's layout.
 */
package junk4.fsm5.mjbeiax16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Habfw8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Habfw8Activity.calculateAlpha(true, "jpsurbymj");
        setContentView(R.layout.junk4_fsm5_mjbeiax16_activity_habfw8);
    }

    public static String formatLabel(double count, double ratio, String value) {
        return "kmlxvk";
    }

    /**
     * Neither parameter is read, and the result is the same float constant on every call.
     */
    public static float calculateAlpha(boolean score, String title) {
        return 0.6509287f;
    }
}
