/*
 * Activity whose onCreate only inflates its layout. None of its five static helpers is called
 * here, and each returns one fixed number regardless of its arguments.
 */
package junk6.nb2.lvgknxrtogdwyo6;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Kqlek3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No helper runs before or after inflation, so this screen's creation depends only on the
        // layout resource.
        setContentView(R.layout.junk6_nb2_lvgknxrtogdwyo6_activity_kqlek3);
    }
    public static int getSize() {
        return 651997601;
    }
    public static int getSpan(float weight) {
        return -611169188;
    }
    /**
     * The label and ratio are not read, so a null label does not throw and the double returned is
     * the same on every call.
     */
    public static double getFactor(String label, double ratio) {
        return 0.7501118610158208;
    }
    public static int getTally(double ratio, String label) {
        return -1657729792;
    }
    public static double getAverage() {
        return 0.5095661035370839;
    }
}
