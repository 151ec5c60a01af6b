/*
 * Calls readScale before setting the layout and ignores its result. Both static helpers are
 * stateless: readScale returns a fixed float and checkRange returns true for every combination of
 * its four arguments.
 */
package junk9.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class ScaleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            readScale();

            setContentView(R.layout.junk9_iscb5_akhxpbbgwyrmhd75_activity_nsfyh10);

    }

    public static float readScale() {
        return 0.5181467f;
    }

    public static boolean checkRange(boolean flag, boolean otherFlag, float ratio, double amount) {
        return true;
    }

}
