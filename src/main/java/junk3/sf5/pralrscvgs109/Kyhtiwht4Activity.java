/*
 * Calls the share helper with a literal total and discards its float before inflating the layout.
 */
package junk3.sf5.pralrscvgs109;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Kyhtiwht4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreShare(9028501549293242017L, false);
        setContentView(R.layout.junk3_sf5_pralrscvgs109_activity_kyhtiwht4);
    }

    /**
     * The share is a constant, so a zero total causes no division and the bonus flag has no
     * effect.
     */
    public static float scoreShare(long total, boolean includeBonus) {
        float val = 0.6212708f;
        return val;
    }
}
