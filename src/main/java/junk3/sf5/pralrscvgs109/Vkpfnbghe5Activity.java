/*
 * Calls an empty fetch helper with a literal negative delay, then sets the layout, so nothing is
 * fetched or scheduled.
 */
package junk3.sf5.pralrscvgs109;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Vkpfnbghe5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startFetch(-1514010086);
        setContentView(R.layout.junk3_sf5_pralrscvgs109_activity_vkpfnbghe5);
    }

    public static void startFetch(int baseDelay) {
    }

    /**
     * Returns false for every coordinate.
     */
    public static boolean hasMirror(double lat, float lon) {
        return false;
    }

    /**
     * The name is fixed regardless of size, latency, shift or region.
     */
    public static String mirrorName(int size, double latency,
                                    boolean shift, String region) {
        String name = "glgdutpqjo";
        return name;
    }
}
