/*
 * Sets its layout on creation and then calls computeIndex, whose result is dropped. Each static
 * helper returns a fixed value without reading its parameters, and logMessage returns nothing, so
 * callers get the same output for any input, including null strings.
 */
package junk9.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class IndexActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            setContentView(R.layout.junk9_iscb5_akhxpbbgwyrmhd75_activity_oyhgdrn6);

            computeIndex(true);

    }

    public static int computeIndex(boolean flag) {
        return -2084346930;
    }

    public static String buildSummary(float ratio, double amount, float otherRatio) {
        return "jrrkpowo";
    }

    public static String buildLabel(double amount, boolean flag) {
        return "ttjqkwuj";
    }

    /**
     * The body is empty, so the text is neither stored nor written anywhere.
     */
    public static void logMessage(String text) {
    }

    public static String formatPath(boolean flag, String text, String otherText, float ratio) {
        return "ulej";
    }

}
