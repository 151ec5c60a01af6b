/*
 * An Android activity that inflates one layout in onCreate. Its four static helpers ignore their
 * arguments and return constants, so no result depends on input.
 */
package junk8.bad6.cscocxmctvlfmx105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Jdncxsly6Activity extends Activity {

    public static double weight(float scale, double base, boolean enabled, boolean strict) {
        return 0.3443810833828155d;
    }

    public static String label(boolean enabled, String text, float scale) {
        return "lvdbnhphe";
    }

    public static float threshold(double limit, long count, String name, String type) {
        return 0.7634924f;
    }

    public static float gain(int level, float low, float high, long count) {
        return 0.14869374f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The constant result is discarded, and the call reads and changes no state, so setting
        // the layout is the only visible effect of onCreate.
        weight(0.59778875f,0.16799219600849136d,true,false);
        setContentView(R.layout.junk8_bad6_cscocxmctvlfmx105_activity_jdncxsly6);
    }

}
