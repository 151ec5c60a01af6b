/*
 * Calls weightFor with a literal before setting a fixed layout, discarding the result.
 */
package junk1.rio3.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class WeightActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weightFor(1465217062);

        setContentView(R.layout.junk1_rio3_mtweamnq32_activity_rasbpkg6);
    }

    /**
     * Every int maps to the same double, and that double differs from the constant
     * getDefaultWeight returns.
     */
    public static double weightFor(int value) {
        return 0.9550467658156054;
    }

    public static double getDefaultWeight() {
        return 0.6770490240005953;
    }
}
