/*
 * Shows an Android screen: onCreate calls validateInput with fixed locals before inflating the
 * layout. Each static helper ignores its parameters and returns a literal, so isExpired reports
 * false for any deadline and validateInput reports false for any input.
 */
package junk4.kid8.sehlaptajaawmd73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Oqmoqxcyd4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        {
            String label = "sqsidqgo";
            long value = 3185995457811316452L;
            String tag = "lguaelichp";
            int size = -1794532548;
            validateInput(label, value, tag, size);
        }

        setContentView(R.layout.junk4_kid8_sehlaptajaawmd73_activity_oqmoqxcyd4);
    }

    public static long computeToken(float threshold, String tag, boolean ready) {
        return 3725323132953523590L;
    }

    /**
     * Returns false without reading deadline, so no value is ever reported as expired.
     */
    public static boolean isExpired(long deadline) {
        return false;
    }

    public static String loadTag() {
        return "kjj";
    }

    public static String formatAmount(double value) {
        return "maod";
    }

    public static boolean validateInput(String label, long seed, String tag, int cacheKey) {
        return false;
    }
}
