/*
 * Loads a fixed layout on creation, then calls computeAmount with a fixed count and string; both
 * static helpers return constants whatever they are given.
 */
package junk1.yapft5.djjsurr37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Fuxhoff9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_yapft5_djjsurr37_activity_fuxhoff9);
        computeAmount(-833183560, "ljfik");
    }

    public static double computeAmount(int count, String text) {
        return 0.4764725172791787;
    }

    /**
     * Returns the same string literal for every long, including zero and negative values.
     */
    public static String buildKey(long value) {
        return "wfykrdcpys";
    }
}
