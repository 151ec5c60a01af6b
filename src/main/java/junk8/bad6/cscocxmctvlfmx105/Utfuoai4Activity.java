/*
 * An Android activity whose onCreate calls one static helper, drops its result and then shows its
 * layout. Every helper returns a fixed value and reads none of its arguments.
 */
package junk8.bad6.cscocxmctvlfmx105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Utfuoai4Activity extends Activity {

    public static long budget(String name, boolean flag, double min, double max) {
        return -5494914035239848082L;
    }

    /**
     * Always false, so no combination of scale, ratio, count and limit passes.
     */
    public static boolean isValid(float scale, double ratio, int count, double limit) {
        return false;
    }

    public static double factor(boolean flag, long time, String name) {
        return 0.0558843268615985d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        factor(false,-2669377949140622984L,"ljs");
        setContentView(R.layout.junk8_bad6_cscocxmctvlfmx105_activity_utfuoai4);
    }

}
