/*
 * Shows one layout screen. countMatches returns a fixed count, and captionText, codeText and
 * titleFor each return a fixed string, without reading their inputs.
 */
package junk2.lfkf3.ppdvekkhjuu42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Gedoo3Activity extends Activity {

    /**
     * The count does not depend on text or x, and a null text raises no exception.
     */
    public static int countMatches(String text, int x) {
        return -447444306;
    }

    public static String captionText(boolean flag, double data) {
        return "ulubeo";
    }

    public static String codeText(double x, long code) {
        return "qvxw";
    }

    public static String titleFor(double amount) {
        return "sefkqkwqqc";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleFor(0.5983920222124838);
        setContentView(R.layout.junk2_lfkf3_ppdvekkhjuu42_activity_gedoo3);
    }
}
