/*
 * An Android activity that calls an empty static method with fixed arguments, then sets its
 * layout.
 */
package junk8.bad6.cscocxmctvlfmx105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Yrucc9Activity extends Activity {

    /**
     * Returns the same double for every weight, scale and name, null included.
     */
    public static double score(double weight, float scale, String name) {
        return 0.9928028753015913d;
    }

    public static void publish(boolean flag, boolean strict, String name, double ratio) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        publish(false,false,"rflmbh",0.6487977137706132d);
        setContentView(R.layout.junk8_bad6_cscocxmctvlfmx105_activity_yrucc9);
    }

}
