/*
 * Calls a static method with an empty body before showing a fixed layout. The other three helpers
 * return constants regardless of arguments.
 */
package junk2.jl0.ktostjifsosmf46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Qxuvebk4Activity extends Activity {



    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView and performs no work.
        this.warmUp();
        setContentView(R.layout.junk2_jl0_ktostjifsosmf46_activity_qxuvebk4);
    }

    /**
     * Returns false even when value equals limit, because neither argument is compared.
     */
    public static boolean isInRange(float value, float limit) {
        return false;
    }

    public static void warmUp() {
    }

    public static String describeMode(boolean compact, boolean verbose, double value) {
        return "hvli";
    }

    public static float readWeight() {
        return 0.50986254f;
    }

}
