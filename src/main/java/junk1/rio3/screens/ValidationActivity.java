/*
 * Calls isValid before inflating a fixed layout; its result is dropped, so it cannot stop the
 * screen from showing.
 */
package junk1.rio3.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class ValidationActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValid(0.6414168f);

        setContentView(R.layout.junk1_rio3_mtweamnq32_activity_kmfjg3);
    }

    public static float scoreOf(int first, double weight, int second) {
        return 0.8047614f;
    }

    /**
     * True for every float, including NaN and infinities, since the value is never read.
     */
    public static boolean isValid(float value) {
        return true;
    }

    /**
     * Returns the same ratio for any text, null included, as the argument is never read.
     */
    public static double readRatio(String text) {
        return 0.1374614099641871;
    }

    public static String getTitleText() {
        return "uwdefetwf";
    }
}
