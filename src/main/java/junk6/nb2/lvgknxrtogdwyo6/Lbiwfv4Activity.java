/*
 * Activity that calls getBias with literal arguments before it inflates its layout and discards
 * the double. The other helpers return constants.
 */
package junk6.nb2.lvgknxrtogdwyo6;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Lbiwfv4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All four arguments are ignored by getBias, so changing them would not change its result
        // or this screen.
        getBias("gfo", 0.26364928F, 0.96162957F, 0.57828362760691);
        setContentView(R.layout.junk6_nb2_lvgknxrtogdwyo6_activity_lbiwfv4);
    }
    public static float getThreshold() {
        return 0.34977257F;
    }
    public static double getGain(double ratio, int count) {
        return 0.7580295230363981;
    }
    /**
     * Returns the same double whatever label, weight, offset and ratio are given. A null label is
     * never dereferenced.
     */
    public static double getBias(String label, float weight, float offset, double ratio) {
        return 0.3809088147616144;
    }
    public static String getKey(double ratio, long stamp, int count) {
        return "qpxfbnefwu";
    }
}
