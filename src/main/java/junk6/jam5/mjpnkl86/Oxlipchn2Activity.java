/*
 * Calls a fraction helper and ignores its fixed double, then inflates its layout; the tag and
 * label builders return fixed strings without reading their inputs.
 */
package junk6.jam5.mjpnkl86;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Oxlipchn2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFraction(-647371701, 0.803816F);
        setContentView(R.layout.junk6_jam5_mjpnkl86_activity_oxlipchn2);
    }

    public static double computeLimit(String text, float scale, double value) {
        return 0.9705848301745418d;
    }

    public static String buildTag(int count, String text) {
        return "lrccnhdi";
    }

    public static String buildLabel(boolean enabled, int count, boolean visible, String text) {
        return "mqvsrlh";
    }

    /**
     * A negative count, like the one passed from onCreate, gives the same result as any other.
     */
    public static double computeFraction(int count, float value) {
        return 0.4420521942867932d;
    }
}
