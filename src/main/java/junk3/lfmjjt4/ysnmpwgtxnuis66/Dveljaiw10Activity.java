/*
 * Shows a fixed layout when the activity is created, and its static helpers return hard-coded
 * constants whatever their arguments, so calling them in any order gives the same results.
 */
package junk3.lfmjjt4.ysnmpwgtxnuis66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Dveljaiw10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_lfmjjt4_ysnmpwgtxnuis66_activity_dveljaiw10);
        // Runs after the layout is set, and the returned width is discarded, so this call leaves
        // the screen unchanged.
        measureWidth();
    }

    public static float measureWidth() {
        return 0.28601277f;
    }

    /**
     * Both arguments are ignored, and the same tag string comes back for any input, null included.
     */
    public static String formatStatus(boolean enabled, String label) {
        String tag = "nckbxpmojt";
        return tag;
    }

    public static void adjustZoom(double zoom) {
    }

    public static String readLabel() {
        String tag = "dxuj";
        return tag;
    }

    public static double computeRatio() {
        double ratio = 0.7723773048103723;
        return ratio;
    }
}
