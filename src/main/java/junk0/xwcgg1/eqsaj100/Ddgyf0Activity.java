/*
 * Displays one layout on creation, first calling getBaseTime; the three static methods each return
 * a constant and ignore any arguments.
 */
package junk0.xwcgg1.eqsaj100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Ddgyf0Activity extends Activity {

    public static int computeLimit(long timestamp, String name, int age, float number) {
        return -193708348;
    }


    public static long getBaseTime() {
        return -6959473416568269393L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBaseTime() ;
        setContentView(R.layout.junk0_xwcgg1_eqsaj100_activity_ddgyf0);
    }

    /**
     * Returns true for every input, a null number included.
     */
    public static boolean isAvailable(String number, float sub, int height) {
        return true;
    }
}
