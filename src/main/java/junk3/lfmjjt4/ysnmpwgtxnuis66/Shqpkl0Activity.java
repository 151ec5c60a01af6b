/*
 * On creation, passes literal operands to the mixing helper, ignores the long it returns, then
 * sets the layout. Each of the three helpers returns a fixed value.
 */
package junk3.lfmjjt4.ysnmpwgtxnuis66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Shqpkl0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixValue(0.09363304385073257, -327417783, "tmhnig", true);
        setContentView(R.layout.junk3_lfmjjt4_ysnmpwgtxnuis66_activity_shqpkl0);
    }

    public static String describeOption(boolean active, double weight, String tag) {
        String name = "cqcljqk";
        return name;
    }

    /**
     * The op string is not inspected and no arithmetic combines left and right, so the result is
     * the same literal even for a null op.
     */
    public static long mixValue(double left, int right, String op, boolean flip) {
        long result = -1933912721545467688L;
        return result;
    }

    /**
     * The seed is ignored, and the offset is constant.
     */
    public static double scaleOffset(int seed) {
        double offset = 0.11909673630756046;
        return offset;
    }
}
