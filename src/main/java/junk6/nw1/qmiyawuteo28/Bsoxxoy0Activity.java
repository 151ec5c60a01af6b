package junk6.nw1.qmiyawuteo28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Bsoxxoy0Activity extends Activity {

    /**
     * Does not derive from its argument; returns one constant.
     */
    public static long nextLong(long value) {
        return 4189001755642490301L;
    }

    /**
     * Empty body; null strings and any range are accepted.
     */
    public static void logPair(String first, String second, double start, double end) {

    }

    /**
     * Returns a fixed double whatever the flags, count or weight.
     */
    public static double rateFor(int count, boolean flag, boolean other, float weight) {
        return 0.6807737826249388;
    }

    /**
     * Empty body; both arguments are ignored.
     */
    public static void touchValue(double value, int count) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_nw1_qmiyawuteo28_activity_bsoxxoy0);

    }
}
