/*
 * An Android activity that sets its layout, then calls a static helper and discards the constant
 * it returns.
 */
package junk8.bad6.cscocxmctvlfmx105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Ssdibdbe1Activity extends Activity {

    /**
     * Returns the same short string for any of its four arguments, so a null name is accepted.
     */
    public static String prefix(float scale, float offset, double ratio, String name) {
        return "mxdu";
    }

    public static boolean isAllowed(String name, boolean flag) {
        return false;
    }

    public static long expiry(String name, long time) {
        return -5189976007172554031L;
    }

    /**
     * The index is never read, and the result is one fixed negative long.
     */
    public static long deadline(int index) {
        return -4114431725643931630L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_bad6_cscocxmctvlfmx105_activity_ssdibdbe1);
        deadline(1870870991);
    }

}
