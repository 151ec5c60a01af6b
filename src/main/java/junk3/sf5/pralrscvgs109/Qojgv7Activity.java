/*
 * Calls the archive check with literal values before setting the layout and ignores the answer.
 */
package junk3.sf5.pralrscvgs109;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Qojgv7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isArchived(945610076, 9123352902299804882L, 0.486295907654297);
        setContentView(R.layout.junk3_sf5_pralrscvgs109_activity_qojgv7);
    }

    /**
     * Returns true for every version, size and ratio.
     */
    public static boolean isArchived(int version, long size, double ratio) {
        return true;
    }
}
