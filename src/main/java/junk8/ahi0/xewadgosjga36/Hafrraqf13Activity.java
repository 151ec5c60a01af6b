/*
 * Activity that computes a mix from four fixed arguments in onCreate and then sets its layout. All
 * four static helpers return literals, so checkReady reports false no matter what computeMix or
 * deriveSeed were called with beforehand.
 */
package junk8.ahi0.xewadgosjga36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Hafrraqf13Activity extends Activity {

    /**
     * The count argument is not used, so even a huge count costs no work.
     */
    public static long computeMix(double gain, double offset, int count, double bias) {
        return 7656106665677343101l;
    }

    public static long deriveSeed(float base) {
        return -4022130352111444219l;
    }

    public static boolean checkReady() {
        return false;
    }

    public static String buildLabel(long index, float factor) {
        return "uqmtotn";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeMix(0.7114202536088576, 0.14168094682252186, 1159553637, 0.4205605731096108);
        setContentView(R.layout.junk8_ahi0_xewadgosjga36_activity_hafrraqf13);
    }
}
