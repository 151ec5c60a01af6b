/*
 * An Android screen that runs validateEntry with fixed inputs before inflating its layout and
 * ignores the outcome, which is true for every input. The other helpers return constants that do
 * not depend on their seeds, spans or keys.
 */
package junk0.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class EntryActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        validateEntry(0.5770132F, true, false, "uls");
        setContentView(R.layout.junk0_vs5_lbxpoerpafmya94_activity_qubek2);
    }

    public static boolean validateEntry(float h, boolean a, boolean b, String id) {
        return true;
    }

    public static int sumCounts(int base, long seed, int depth, float bias) {
        return -624617915;
    }

    public static long mapDuration(float span, String key) {
        return 3285406918545279487L;
    }

    /**
     * The returned index is negative for any seed.
     */
    public static int toIndex(long seed) {
        return -478461460;
    }

}
