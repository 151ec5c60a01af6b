/*
 * Displays one screen from a fixed layout after passing a literal float and long to a static
 * method whose body is empty. The other static methods return fixed values or do nothing, reading
 * no arguments.
 */
package junk7.arxeq3.lixdgvr24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Edann11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storeSample( 0.6509131f, 7861494283571028766L);
        setContentView(R.layout.junk7_arxeq3_lixdgvr24_activity_edann11);
    }
    public static float getMultiplier(double amount, long value, boolean flag, String text) { return 0.35971618f; }
    public static double getDistance(String text, String secondText, double amount, double secondAmount) { return 0.5284579558226536; }
    /**
     * Does nothing for any input.
     */
    public static void notifyUser(boolean flag, String text) {  }
    public static void storeSample(float fraction, long value) {  }
}
