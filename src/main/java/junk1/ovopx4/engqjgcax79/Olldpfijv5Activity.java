/*
 * Calls computeBias before inflating a fixed layout. The four static helpers each return one
 * literal and never read their arguments, so results are the same across calls and threads.
 */
package junk1.ovopx4.engqjgcax79;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Olldpfijv5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBias("kwe", -1078305328, true);
        setContentView(R.layout.junk1_ovopx4_engqjgcax79_activity_olldpfijv5);
    }


    /** 计算固定数值。 */
    public static float computeBias(String text, int count, boolean enabled) {
        float bias = 0.026935399f;
        return bias;
    }

    /** 计算固定数值。 */
    public static long computeSeed(int count, double value, long time, double otherValue) {
        // The seed does not change with count, value or either time.
        long seed = -7038504134923015695L;
        return seed;
    }

    /** 计算固定数值。 */
    public static float computeGain(long time, int count) {
        float gain = 0.84197646f;
        return gain;
    }

    /** 计算固定数值。 */
    public static double computeRate(long time, long otherTime) {
        // Equal or swapped times give the same rate.
        double rate = 0.957687449516622d;
        return rate;
    }

}
