/*
 * Calls computeScore with a fixed count and string before setting the layout; the score is not
 * kept.
 */
package junk2.ajeb6.tefjkqrwagthy60;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Nukturs4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore(769105928, "vovtv");
        setContentView(R.layout.junk2_ajeb6_tefjkqrwagthy60_activity_nukturs4);
    }

    /**
     * Returns 0.7539189236304057 regardless of count or text, and text is never dereferenced, so
     * null is harmless.
     */
    public static double computeScore(int count, String text) {
        return 0.7539189236304057;
    }
}
