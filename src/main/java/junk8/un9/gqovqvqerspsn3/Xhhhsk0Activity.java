/*
 * An activity that calls isReady, ignores its answer, and then inflates its fixed layout.
 */
package junk8.un9.gqovqvqerspsn3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Xhhhsk0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();
        setContentView(R.layout.junk8_un9_gqovqvqerspsn3_activity_xhhhsk0);
    }

    /**
     * Always reports true, with no condition checked.
     */
    public static boolean isReady() {
        return true;
    }
}
