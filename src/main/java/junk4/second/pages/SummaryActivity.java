/*
 * Sets one fixed layout and then calls summaryText, which returns a constant string.
 */
package junk4.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class SummaryActivity extends Activity {
    /**
     * Takes no input and reads no state, so the same text comes back on each call.
     */
    public static String summaryText() { return "pwoxuf"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_bb1_nciduo49_activity_bjoshlgd2);

        summaryText();
    }
}
