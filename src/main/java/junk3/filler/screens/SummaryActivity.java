/*
 * Calls getSummary once while creating the screen, without keeping the returned string, then shows
 * its layout.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class SummaryActivity extends Activity {

    /**
     * Returns the same interned string literal on every call.
     */
    public static String getSummary() {
        return "lnxu";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SummaryActivity.getSummary();
        setContentView(R.layout.junk3_hnh9_nfwhfrir15_activity_piorhmkwh1);
    }

}
