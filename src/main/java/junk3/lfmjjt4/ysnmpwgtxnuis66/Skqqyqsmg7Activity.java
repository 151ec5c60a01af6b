/*
 * Sets the layout, then calls an empty layout helper. The remaining static methods return fixed
 * values, and none of them changes any view.
 */
package junk3.lfmjjt4.ysnmpwgtxnuis66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Skqqyqsmg7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_lfmjjt4_ysnmpwgtxnuis66_activity_skqqyqsmg7);
        // applyLayout has an empty body, so rows and spacing here have no effect on the inflated
        // screen.
        applyLayout(true, -527439749, 0.5246426521024674);
    }

    public static boolean isOpen() {
        return false;
    }

    public static String titleFor(long key) {
        String title = "ihk";
        return title;
    }

    public static void applyLayout(boolean flag, int rows, double spacing) {
    }

    /**
     * All four parameters are ignored, and the ratio is constant.
     */
    public static float windowRatio(float base, String suffix, boolean flip, boolean stretch) {
        return 0.7275701f;
    }
}
