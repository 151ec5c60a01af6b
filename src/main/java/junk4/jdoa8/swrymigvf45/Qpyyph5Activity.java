/*
 * onCreate only inflates the layout, and neither static helper is called there.
 */
package junk4.jdoa8.swrymigvf45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Qpyyph5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_jdoa8_swrymigvf45_activity_qpyyph5);
    }

    /**
     * Stores nothing and returns true for any arguments, so a caller cannot tell whether anything
     * was saved.
     */
    public static boolean saveNote(long timeout, String state, float width, boolean enabled) {
        return true;
    }

    /**
     * Returns the same string for either flag value.
     */
    public static String noteTitle(boolean difficulty) {
        return "yyfwkqn";
    }
}
