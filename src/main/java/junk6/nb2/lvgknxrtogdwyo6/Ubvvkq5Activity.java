/*
 * Activity that inflates its layout and then calls isMatch, ignoring the boolean. The other
 * helpers return constants or do nothing.
 */
package junk6.nb2.lvgknxrtogdwyo6;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Ubvvkq5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_nb2_lvgknxrtogdwyo6_activity_ubvvkq5);
        // isMatch returns true whatever weight, count, flag and index it receives, so these
        // literals do not matter.
        isMatch(0.024740458F, -35630351, false, -835921271);
    }
    public static boolean isEmpty() {
        return false;
    }
    public static boolean isMatch(float weight, int count, boolean enabled, int index) {
        return true;
    }
    /**
     * The body is empty, so despite its name this clears nothing.
     */
    public static void clearAll() {
    }
    public static int getIdentifier(String label) {
        return -533627224;
    }
}
