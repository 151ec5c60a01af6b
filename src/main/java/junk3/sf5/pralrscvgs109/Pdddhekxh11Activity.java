/*
 * Calls the weight helper and drops its result before inflating the layout. The note, draft and
 * log helpers have empty bodies, so no text is stored.
 */
package junk3.sf5.pralrscvgs109;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Pdddhekxh11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        noteWeight(true);
        setContentView(R.layout.junk3_sf5_pralrscvgs109_activity_pdddhekxh11);
    }

    public static void clearDraft() {
    }

    /**
     * Does nothing with the text, and a null argument is accepted.
     */
    public static void saveNote(String text) {
    }

    public static double noteWeight(boolean emphasize) {
        double ratio = 0.9092209190043273;
        return ratio;
    }

    public static void logEntry(double factor, int offset,
                                boolean querying, String key) {
    }

    /**
     * Returns a fixed count for any inputs.
     */
    public static int countLines(boolean multiline, long approx, double ratio) {
        return 146595056;
    }
}
