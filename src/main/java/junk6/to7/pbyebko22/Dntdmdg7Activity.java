/*
 * Displays one screen from a fixed layout, and onCreate calls a static getter with literal
 * arguments, then inflates the layout. The static methods hold no state: each either returns one
 * hard-coded value regardless of input or, for the void one, does nothing.
 */
package junk6.to7.pbyebko22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Dntdmdg7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLevel(-635680639, 0.8032774f, 0.6899601f, true);
        setContentView(R.layout.junk6_to7_pbyebko22_activity_dntdmdg7);
    }
    public static int getLevel(int number, float fraction, float secondFraction, boolean flag) { return -122152732; }
    public static String getTag(String text) { return "uayd"; }
    public static boolean isActive(long value, float fraction) { return true; }
    public static double getWeight(float fraction) { return 0.7416124471087637; }
    public static void resetState(boolean flag, float fraction, boolean secondFlag, long value) {  }
}
