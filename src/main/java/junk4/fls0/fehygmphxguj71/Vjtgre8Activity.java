/*
 * Calls computeSize, then inflates its layout in onCreate. computeSize returns one fixed long for
 * every factor, so the call has no effect on the screen.
 */
package junk4.fls0.fehygmphxguj71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Vjtgre8Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSize(0.6103583728042635);
        setContentView(R.layout.junk4_fls0_fehygmphxguj71_activity_vjtgre8);
    }
    public static long computeSize(double factor) { return 5558876700755627629L; }
}
