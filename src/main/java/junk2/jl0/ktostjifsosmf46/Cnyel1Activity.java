/*
 * Calls a static method with an empty body before showing a fixed layout. The two other helpers
 * each return a constant.
 */
package junk2.jl0.ktostjifsosmf46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Cnyel1Activity extends Activity {



    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView. The negative limit passes no check, because setLimit does
        // nothing with it.
        this.setLimit(-1304034158);
        setContentView(R.layout.junk2_jl0_ktostjifsosmf46_activity_cnyel1);
    }

    public static float mapScale(double value, String unit) {
        return 0.72465074f;
    }

    public static double deriveRate(String name, int count, float factor, boolean enabled) {
        return 0.31710407096645443d;
    }

    public static void setLimit(int limit) {
    }

}
