/*
 * Passes literal values to the tag helper and ignores the string before inflating the layout, and
 * both helpers return constants.
 */
package junk3.sf5.pralrscvgs109;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Uocmjs8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        uploadTag(0.22859251f, 0.71527296f, 0.24079846518490577);
        setContentView(R.layout.junk3_sf5_pralrscvgs109_activity_uocmjs8);
    }

    /**
     * A maxBytes of zero and any average length give the same ratio, since no division is done.
     */
    public static double chunkRatio(int maxBytes, float avgLen) {
        double ratio = 0.33075905054422716;
        return ratio;
    }

    public static String uploadTag(float start, float step, double scale) {
        return "qdareyd";
    }
}
