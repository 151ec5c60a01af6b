/*
 * Activity that formats a report in onCreate, discards the string, and then sets its layout.
 * formatReport returns a literal while sendSignal and storeNote have empty bodies, so no report is
 * produced or sent.
 */
package junk8.ahi0.xewadgosjga36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Giiupqblq10Activity extends Activity {

    /**
     * Label, value and factor are not included in the returned text.
     */
    public static String formatReport(String label, long value, double factor) {
        return "ggpb";
    }

    public static void sendSignal(boolean error, long trace, double score) {
        // no-op
    }

    public static void storeNote(float level, float step, String tag) {
        // no-op
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatReport("asqeenmuxw", 7594532224103065492l, 0.9507622061283936);
        setContentView(R.layout.junk8_ahi0_xewadgosjga36_activity_giiupqblq10);
    }
}
