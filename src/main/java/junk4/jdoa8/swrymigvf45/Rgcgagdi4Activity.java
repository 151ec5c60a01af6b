/*
 * onCreate calls mixBits with three long literals and an int before it inflates the layout, and
 * discards the int result. countEntries, buildSignature and sameText are not called from onCreate.
 */
package junk4.jdoa8.swrymigvf45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Rgcgagdi4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Rgcgagdi4Activity.mixBits(7939252891005774060L, -4645075107089604478L, 2769258869037726704L, -1990344839);
        setContentView(R.layout.junk4_jdoa8_swrymigvf45_activity_rgcgagdi4);
    }

    public static int countEntries(long amount, float limit) {
        return 753901191;
    }

    /**
     * No bits are combined, and the result is one fixed int whatever is passed.
     */
    public static int mixBits(long label, long total, long depth, int timeout) {
        return 1201996649;
    }

    /**
     * Returns a fixed string for any inputs.
     */
    public static String buildSignature(long count, int media, long height) {
        return "ormujv";
    }

    /**
     * Returns false for any two strings, null included, without comparing them.
     */
    public static boolean sameText(String message, String payload) {
        return false;
    }
}
