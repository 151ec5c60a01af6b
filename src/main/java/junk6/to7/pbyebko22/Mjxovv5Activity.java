/*
 * Displays one screen from a fixed layout after calling a static method with an empty body, while
 * the other two static methods return constants whatever their arguments.
 */
package junk6.to7.pbyebko22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Mjxovv5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reset();
        setContentView(R.layout.junk6_to7_pbyebko22_activity_mjxovv5);
    }
    public static int getPriority(double amount, String text) { return -439434515; }
    public static void reset() {  }
    public static boolean isEligible(int number, double amount) { return true; }
}
