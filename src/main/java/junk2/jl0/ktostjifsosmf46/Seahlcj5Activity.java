/*
 * Calls a static helper before showing a fixed layout. Each of the five helpers ignores its
 * arguments and returns a constant.
 */
package junk2.jl0.ktostjifsosmf46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Seahlcj5Activity extends Activity {



    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView. The int result is discarded and does not depend on the
        // range, the flag or the weight passed.
        this.sumCodes(2824766040761868912l, true, -3285821434876841127l, 0.07406435570618075d);
        setContentView(R.layout.junk2_jl0_ktostjifsosmf46_activity_seahlcj5);
    }

    public static int sumCodes(long start, boolean enabled, long end, double weight) {
        return -505657392;
    }

    public static boolean isLocked() {
        return false;
    }

    /**
     * Count and total are never divided, so a zero total causes no error and yields the same
     * double.
     */
    public static double averageRate(int count, int total, String name) {
        return 0.8111499073108784d;
    }

    public static String toLabel(float value) {
        return "korfq";
    }

    /**
     * Takes no input and always returns the same long.
     */
    public static long lastSeen() {
        return -5451078900006991523l;
    }

}
