/*
 * Activity that calls getIndex before it inflates its layout and does not keep the result. All
 * five helpers return fixed values and never read their arguments.
 */
package junk6.nb2.lvgknxrtogdwyo6;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Affcn7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned int is dropped, so removing or moving this call would not change the
        // screen.
        getIndex();
        setContentView(R.layout.junk6_nb2_lvgknxrtogdwyo6_activity_affcn7);
    }
    /**
     * The enabled flag does not affect the result, so true and false give the same int.
     */
    public static int getFlags(boolean enabled) {
        return -359694189;
    }
    public static double getRatio(long stamp, int count, String label, int index) {
        return 0.1948840930831538;
    }
    public static String getCode(double weight, double ratio, int count, int index) {
        return "nqrtb";
    }
    public static int getLimit() {
        return 1764596628;
    }
    public static int getIndex() {
        return 1635466641;
    }
}
