/*
 * Displays one screen from a fixed layout, and onCreate calls a parameterless static getter
 * returning a constant long before inflating it. The two void methods have empty bodies and the
 * last returns a fixed float.
 */
package junk6.to7.pbyebko22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Xtfbm1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOffsetValue();
        setContentView(R.layout.junk6_to7_pbyebko22_activity_xtfbm1);
    }
    public static long getOffsetValue() { return -2610479240855878015L; }
    public static void logEvent(String text, int number, boolean flag, long value) {  }
    public static void recordMetric(String text, double amount, int number, boolean flag) {  }
    public static float getPrefix(String text) { return 0.8027025f; }
}
