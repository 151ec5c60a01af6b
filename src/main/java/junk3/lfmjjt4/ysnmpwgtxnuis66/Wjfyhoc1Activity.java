/*
 * Runs a validation helper with literal arguments and ignores its result before setting the
 * layout, and the helper returns false for any input.
 */
package junk3.lfmjjt4.ysnmpwgtxnuis66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Wjfyhoc1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set whatever the check returns, since the boolean is not tested.
        validateBuild("lyaamvgls", 0.44200673222565423, -6543855815809735966L);
        setContentView(R.layout.junk3_lfmjjt4_ysnmpwgtxnuis66_activity_wjfyhoc1);
    }

    public static boolean validateBuild(String module, double confidence, long timestamp) {
        return false;
    }
}
