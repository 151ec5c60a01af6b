/*
 * Sets a fixed layout on creation after calling labelFor, whose result is discarded.
 */
package junk1.rio3.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class LabelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelFor(1428114876);

        setContentView(R.layout.junk1_rio3_mtweamnq32_activity_qaivoqow0);
    }

    public static String labelFor(int value) {
        return "bibhaqpghm";
    }

    /**
     * Returns false for every text, pattern and tolerance, so callers never see a match, whatever
     * strings they pass in.
     */
    public static boolean matchesPattern(String text, String pattern, double tolerance) {
        return false;
    }
}
