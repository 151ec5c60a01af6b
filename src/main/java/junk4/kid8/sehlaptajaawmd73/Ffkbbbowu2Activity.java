/*
 * Shows an Android screen by inflating its layout and then calling computeChecksum. Each static
 * helper either returns a fixed literal or has an empty body, whatever its arguments, and none
 * reads or writes shared state.
 */
package junk4.kid8.sehlaptajaawmd73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Ffkbbbowu2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_kid8_sehlaptajaawmd73_activity_ffkbbbowu2);
        computeChecksum();
    }

    public static String buildTitle(boolean ready, String tag) {
        return "jijbqbby";
    }

    public static int countItems(String tag, String label, double weight) {
        return 2036653704;
    }

    public static int computeChecksum() {
        return 1140511401;
    }

    /**
     * The body is empty, so any arguments, a null tag included, are accepted and ignored.
     */
    public static void applyConfig(float threshold, boolean ready, String tag,
            boolean enabled) {
    }

    public static String formatLabel(String label) {
        return "jqrcupqu";
    }
}
