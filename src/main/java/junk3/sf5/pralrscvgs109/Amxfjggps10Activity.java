/*
 * Passes literal counts and offsets to the summing helper, drops the long it returns, then sets
 * the layout. Each helper either returns a constant or has an empty body.
 */
package junk3.sf5.pralrscvgs109;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Amxfjggps10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumOffsets(1628804491, 1059644234623306230L, -553996448178201870L, -2745271147786462760L);
        setContentView(R.layout.junk3_sf5_pralrscvgs109_activity_amxfjggps10);
    }

    public static boolean isAligned(int seed, int noise) {
        return true;
    }

    /**
     * No loop runs over count, so large or negative values cannot overflow, and the sum is a fixed
     * literal.
     */
    public static long sumOffsets(int count, long start, long offset, long step) {
        return -3230177327458535857L;
    }

    public static void drawTile(long count, double pen, String pattern, double offset) {
    }
}
