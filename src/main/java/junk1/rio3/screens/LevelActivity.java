/*
 * Sets a fixed layout and only then calls parseLevel, discarding its value; each static helper
 * here ignores its arguments and returns a constant.
 */
package junk1.rio3.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class LevelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_rio3_mtweamnq32_activity_ikqybwuv10);
        parseLevel("fsrrhsvp", 0.27593493f);

    }

    public static double getRate(boolean flag) {
        return 0.7723297174302447;
    }

    /**
     * True for every int, including zero and negatives, since the value is never read.
     */
    public static boolean isEnabled(int value) {
        return true;
    }

    public static int parseLevel(String text, float factor) {
        return -850034361;
    }
}
