/*
 * Calls a bucket helper with a long argument it never reads, drops the constant int it returns,
 * and then sets the screen's layout.
 */
package junk2.pnakwe8.heaukredekhsf58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Eflvu5Activity extends Activity {
    public static int bucketIndex(long stamp) {
        return 1035136254;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Eflvu5Activity.bucketIndex(4173285597049279791L);
        setContentView(R.layout.junk2_pnakwe8_heaukredekhsf58_activity_eflvu5);
    }
}
