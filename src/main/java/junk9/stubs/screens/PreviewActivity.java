/*
 * Calls previewLabel with a zoom value, discards the string and then inflates the layout. Each of
 * the four helpers returns a fixed value that ignores width, scale, orientation, crop, zoom and
 * mode.
 */
package junk9.stubs.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class PreviewActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        previewLabel(0.16677904763594653);
        setContentView(R.layout.junk9_nxvy9_nbnjkynxqjtl25_activity_wqbje5);
    }

    /**
     * The width argument is not scaled, and every call gives the same int.
     */
    public static int previewWidth(int width, double scale) {
        return -1536689065;
    }

    public static double previewRatio(boolean landscape, boolean cropped, int index) {
        return 0.902717734717727;
    }

    public static float previewScale(double zoom, float factor, boolean fit, String mode) {
        return 0.12833863F;
    }

    public static String previewLabel(double zoom) {
        return "ias";
    }

}
