/*
 * An Android activity that inflates its layout and then calls a static method with an empty body.
 * Its other helpers return constants and hold no state.
 */
package junk8.bad6.cscocxmctvlfmx105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Nnhmuvcd10Activity extends Activity {

    public static double ceiling() {
        return 0.6511618532294505d;
    }

    /**
     * Returns the same long for every input, without reading the argument.
     */
    public static long shiftedValue(long value) {
        return 2438879078353011867L;
    }

    public static void reset() {
    }

    public static String tag(boolean flag, int index, String name, int count) {
        return "kwxlnelc";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_bad6_cscocxmctvlfmx105_activity_nnhmuvcd10);
        reset();
    }

}
