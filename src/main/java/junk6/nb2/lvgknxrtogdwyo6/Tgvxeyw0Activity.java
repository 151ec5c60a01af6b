/*
 * Activity whose onCreate only inflates its layout. Its five helpers are not called here and each
 * returns a constant that does not depend on its parameters.
 */
package junk6.nb2.lvgknxrtogdwyo6;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Tgvxeyw0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing runs after inflation, so creating this screen depends only on the layout
        // resource.
        setContentView(R.layout.junk6_nb2_lvgknxrtogdwyo6_activity_tgvxeyw0);
    }
    public static String getHeading() {
        return "lehuwrkomn";
    }
    /**
     * The label and count are ignored, so a null label or a negative count still yields the same
     * float.
     */
    public static float getScale(String label, int count) {
        return 0.14181358F;
    }
    public static boolean isActive(boolean enabled, double ratio, float weight) {
        return true;
    }
    public static long getStep(String label, boolean enabled) {
        return 3063818926470908928L;
    }
    public static float getMode(boolean enabled) {
        return 0.46645015F;
    }
}
