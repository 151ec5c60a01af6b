/*
 * Only sets the layout on creation; the static helpers each return a constant or do nothing and
 * are not called here.
 */
package junk1.gnrfd7.hkergahg0;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;


public class Aguqydjm7Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_gnrfd7_hkergahg0_activity_aguqydjm7);
        
    }

    /**
     * Computes nothing from its inputs: the same long comes back for any offset, factor, min or
     * version.
     */
    public static long getChecksum(long offset, double factor, long min, String version) {
        return 5768176710940377584L;
    }


    public static double getFactor(float value) {
        return 0.7213825136656877d;
    }


    public static float getOpacity() {

        return 0.77098936f;
    }


    /**
     * Empty body; writes nothing and has no effect for any arguments.
     */
    public static void writeHeader(boolean take, long start, double extra, String end) {
    }


    /**
     * Returns a fixed negative long.
     */
    public static long getMaxSize() {
        return -8376597346743106426L;
    }

}
