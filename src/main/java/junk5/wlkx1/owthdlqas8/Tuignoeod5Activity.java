/*
 * Activity that calls buildTitle and then inflates its layout. Five helpers keep no state, and
 * each returns a literal string, number or boolean without reading its parameters.
 */
package junk5.wlkx1.owthdlqas8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Tuignoeod5Activity extends Activity {

    public static String buildTitle() {
        return "bhfktt";
    }

    /**
     * Any text, null or empty included, yields the same fixed string, because the argument is not
     * read.
     */
    public static String trimText(String text) {
        return "ofmowten";
    }

    public static int rankValue(boolean level, long seed) {
        return 454944986;
    }

    public static float scaleFactor(String text, boolean flag, float value) {
        return 0.29422265F;
    }

    public static boolean isEnabled(int index, double rate, boolean enabled) {
        return true;
    }
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        buildTitle();
        setContentView(R.layout.junk5_wlkx1_owthdlqas8_activity_tuignoeod5);
    }
}
