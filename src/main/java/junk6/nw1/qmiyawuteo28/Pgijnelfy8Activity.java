package junk6.nw1.qmiyawuteo28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Pgijnelfy8Activity extends Activity {

    /**
     * Always false, whatever weight or ratio.
     */
    public static boolean isSatisfied(float weight, double ratio) {
        return false;
    }

    public static long lastStamp() {
        return -6022480775151578077L;
    }

    /**
     * Does not offset its argument; returns one constant.
     */
    public static int indexOffset(int index) {
        return -1583052666;
    }

    public static float sampleFloat(double value, boolean flag) {
        return 0.4875245F;
    }

    /**
     * Returns false for both true and false.
     */
    public static boolean invertFlag(boolean flag) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only the super call and layout inflation run here.
        setContentView(R.layout.junk6_nw1_qmiyawuteo28_activity_pgijnelfy8);
    }
}
