/*
 * onCreate calls isToggleEnabled, ignores its result and inflates the layout. Both predicates
 * report false for every argument.
 */
package junk9.stubs.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class ToggleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isToggleEnabled(0.6886915F);
        setContentView(R.layout.junk9_nxvy9_nbnjkynxqjtl25_activity_rwmbcsc3);
    }

    public static boolean isGridVisible(double scale) {
        return false;
    }

    /**
     * Any level, including zero or NaN, yields false.
     */
    public static boolean isToggleEnabled(float level) {
        return false;
    }

}
