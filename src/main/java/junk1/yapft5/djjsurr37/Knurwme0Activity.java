/*
 * Calls checkPair with two fixed strings and drops the result, then sets the layout. The five
 * static helpers keep no state, and each either returns a constant or does nothing.
 */
package junk1.yapft5.djjsurr37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Knurwme0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkPair("wkfwi", "pkike");
        setContentView(R.layout.junk1_yapft5_djjsurr37_activity_knurwme0);
    }

    public static boolean isReady() {
        return true;
    }

    /**
     * Returns false for any pair, even two equal or null strings, because they are never compared.
     */
    public static boolean checkPair(String first, String second) {
        return false;
    }

    public static String buildCode(long first, long second, long third) {
        return "qvsouk";
    }

    /**
     * Has an empty body, so the value is never read.
     */
    public static void resetCounter(long value) {}

    /**
     * Has an empty body; none of its three arguments is read.
     */
    public static void updateState(int count, boolean flag, long value) {}
}
