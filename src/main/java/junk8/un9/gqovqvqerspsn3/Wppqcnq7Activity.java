/*
 * An activity that calls a static factor helper with fixed arguments, ignores the result, then
 * inflates its layout. Its other helpers return constants or, for applyOffset, do nothing.
 */
package junk8.un9.gqovqvqerspsn3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Wppqcnq7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFactor(true, 0.06565466733047254, 0.3221569f);
        setContentView(R.layout.junk8_un9_gqovqvqerspsn3_activity_wppqcnq7);
    }

    public static double computeFactor(boolean flag, double baseline, float height) {
        return 0.6500887242509154;
    }

    public static String buildCode(int seed, String label, int count, double baseline) {
        return "nxjsekxvqt";
    }

    public static void applyOffset(float value, int count, boolean flag) {
    }

    /**
     * The result is a constant int; text may be null since it is never dereferenced.
     */
    public static int computeHash(String text, double baseline, double weight, boolean flag) {
        return 2101958574;
    }
}
