/*
 * Activity that calls getScore with literal arguments, throws away its double, and then inflates
 * its layout. Each helper returns a fixed literal regardless of input.
 */
package junk6.nb2.lvgknxrtogdwyo6;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Lmhqh6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both boolean arguments are true here, but getScore reads neither of them, so other
        // values would give the same result.
        getScore(0.16304403872862827, true, true, 0.8374906F);
        setContentView(R.layout.junk6_nb2_lvgknxrtogdwyo6_activity_lmhqh6);
    }
    /**
     * getBase and getDelta return fixed longs without using weight, count or ratio, so there is no
     * arithmetic on the inputs and no risk of overflow.
     */
    public static long getBase(float weight, int count, double ratio) {
        return -6676451142433122732L;
    }
    public static long getDelta(float weight, int count) {
        return 6025522940226951799L;
    }
    public static float getNoise(String label, int count) {
        return 0.62253696F;
    }
    public static String getTag() {
        return "fdg";
    }
    public static double getScore(double ratio, boolean enabled, boolean flag, float weight) {
        return 0.2442015166563387;
    }
}
