/*
 * An activity that inflates its layout first and only then calls a static token check; all four
 * static helpers return fixed values and share no state.
 */
package junk2.us1.nhnylwviemm106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Maveplwgx7Activity extends Activity {

    /**
     * Returns true for any count and text, including null text.
     */
    public static boolean verifyToken(int count, String text) {
        return true;
    }
    /**
     * Always false, whatever the ratio or flag.
     */
    public static boolean checkThreshold(double ratio, boolean flag) {
        return false;
    }
    public static boolean isEnabled() {
        return true;
    }
    public static String buildTag() {
        return "xjojxrl";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view is set before the helper call here; the helper touches no views, so
        // either order gives the same screen.
        setContentView(R.layout.junk2_us1_nhnylwviemm106_activity_maveplwgx7);
        verifyToken(693882840, "uyjucnmhn");
    }
}
