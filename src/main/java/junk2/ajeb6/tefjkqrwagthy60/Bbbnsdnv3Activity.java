/*
 * Calls computeCurve with a fixed input and drops the result before setting the layout. The
 * remaining static helpers are not called here; they return constants or do nothing.
 */
package junk2.ajeb6.tefjkqrwagthy60;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Bbbnsdnv3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCurve(0.435000540092214);
        setContentView(R.layout.junk2_ajeb6_tefjkqrwagthy60_activity_bbbnsdnv3);
    }

    public static double computeCurve(double value) {
        return 0.9342956788970664;
    }

    /**
     * Returns false for every pair of ints, even equal ones, because no comparison is made.
     */
    public static boolean isInRange(int first, int second) {
        return false;
    }

    public static void notifyListener(boolean flag, String text) {}

    /**
     * Returns the same positive long for every count and both flag values.
     */
    public static long computeTimestamp(int count, boolean flag) {
        return 5644420849922051777L;
    }
}
