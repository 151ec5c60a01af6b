/*
 * Activity that reads a byte total in onCreate, discards it, and then sets its layout.
 */
package junk8.ahi0.xewadgosjga36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Wjhjhjtg11Activity extends Activity {

    /**
     * Returns a fixed literal rather than measuring anything.
     */
    public static long getTotalBytes() {
        return 3123148636240581646l;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTotalBytes();
        setContentView(R.layout.junk8_ahi0_xewadgosjga36_activity_wjhjhjtg11);
    }
}
