/*
 * Displays one screen from a fixed layout after calling a static check with literal arguments.
 * Each static method returns a constant or has an empty body, independent of its parameters.
 */
package junk6.to7.pbyebko22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Dxlhy6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isLocked(-1699410727935027808L, true, true, "kwe");
        setContentView(R.layout.junk6_to7_pbyebko22_activity_dxlhy6);
    }
    public static double getCode(String text) { return 0.0653852863036336; }
    public static int getIndex(int number) { return 27250450; }
    /**
     * Returns false for any arguments, including a null string.
     */
    public static boolean isLocked(long value, boolean flag, boolean secondFlag, String text) { return false; }
    public static void clearMark(boolean flag) {  }
}
