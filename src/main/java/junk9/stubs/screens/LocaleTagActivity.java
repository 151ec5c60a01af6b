/*
 * onCreate calls defaultLocaleTag and ignores the tag before setting the layout. All five helpers
 * return constants; none parses a tag or reads the device locale, and none relies on another.
 */
package junk9.stubs.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class LocaleTagActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultLocaleTag();
        setContentView(R.layout.junk9_nxvy9_nbnjkynxqjtl25_activity_qcvkvcjny1);
    }

    public static int resolveLocaleId(int index, String tag) {
        return 277563180;
    }

    /**
     * Returns true whatever the strings and flags are, null included.
     */
    public static boolean isLocaleMatch(String first, String second, int flags) {
        return true;
    }

    public static double localeWeight(long start, long end) {
        return 0.719384939412488;
    }

    public static String defaultLocaleTag() {
        return "lcptm";
    }

    public static int localeScore(float factor, double weight, long seed) {
        return 618732692;
    }

}
