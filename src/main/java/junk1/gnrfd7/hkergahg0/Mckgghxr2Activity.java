/*
 * Calls rotate with a fixed double before setting the layout; rotate's empty body means nothing is
 * rotated.
 */
package junk1.gnrfd7.hkergahg0;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;


public class Mckgghxr2Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
        rotate(0.17327486368485145d);
        setContentView(R.layout.junk1_gnrfd7_hkergahg0_activity_mckgghxr2);
        
    }

    public static void rotate(double a) {
    }

    /**
     * Returns a constant string.
     */
    public static String getOrientationLabel() {
        return "idl";
    }
}
