package junk6.nc9.jtsxpllyvss7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Viutavah0Activity extends Activity {

    /**
     * Always false, whatever value, weight or ratio.
     */
    public static boolean isClamped(double value, float weight, double ratio) {
        return false;
    }

    public static String titleText() {
        return "kqwvmsj";
    }

    /**
     * Returns one constant regardless of ratio or flag.
     */
    public static float blendRatio(double ratio, boolean flag) {
        return 0.69126046F;
    }

    /**
     * Ignores all four arguments, so a null label is accepted.
     */
    public static double estimateDouble(long stamp, boolean flag, String label, float weight) {
        return 0.7063506093136529;
    }

    /**
     * Empty body; calling it changes nothing.
     */
    public static void resetState() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only the super call and layout inflation run here.
        setContentView(R.layout.junk6_nc9_jtsxpllyvss7_activity_viutavah0);
    }
}
