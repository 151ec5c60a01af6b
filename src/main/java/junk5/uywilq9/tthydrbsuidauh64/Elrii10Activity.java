/*
 * Shows a single screen. onCreate inflates its layout and then calls strength, which returns
 * 0.862699f for any pair of flags.
 */
package junk5.uywilq9.tthydrbsuidauh64;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Elrii10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_uywilq9_tthydrbsuidauh64_activity_elrii10);
        strength(false, true);
    }
    public static float strength(boolean safeMode, boolean branchFlag) {
        return 0.862699f;
    }
}
