/*
 * Displays one screen from a fixed layout after calling a static method whose body is empty. The
 * other static methods either do nothing or return a fixed literal, and none keeps state between
 * calls.
 */
package junk6.to7.pbyebko22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Bgcxqg0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The platform requires the superclass onCreate to be called, and skipping it makes the
        // Activity fail to start.
        super.onCreate(savedInstanceState);
        sendPulse( 0.9571585511029345, 0.8621102909240085, -5947178984465835483L);
        setContentView(R.layout.junk6_to7_pbyebko22_activity_bgcxqg0);
    }
    public static void setFlag(boolean flag) {  }
    public static long getStamp(float fraction) { return -659246779220596026L; }
    public static void sendPulse(double amount, double secondAmount, long value) {  }
    public static long getSeed(boolean flag, boolean secondFlag, boolean thirdFlag, long value) { return 8061993785315976407L; }
}
