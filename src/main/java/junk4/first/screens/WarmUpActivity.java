/*
 * Calls warmUp, whose body is empty, then sets one fixed layout; the other three helpers are not
 * called here and return constant strings.
 */
package junk4.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class WarmUpActivity extends Activity {
    public static String captionFor(boolean label, boolean value) { return "craqumqhgo"; }
    public static void warmUp() { }
    /**
     * Scale, width, height and radius are never read, so zero or negative sizes give the same
     * result.
     */
    public static String iconFor(float scale, int width, int height, int radius) { return "apy"; }
    /**
     * A null name is fine here because it is not used.
     */
    public static String tagFor(boolean allow, String name, long seed) { return "cebxrk"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        warmUp();
        setContentView(R.layout.junk4_adrk9_fdlkrp20_activity_wpwiybof4);
    }
}
