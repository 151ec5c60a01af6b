/*
 * Sets one fixed layout, then calls pause once the view is in place.
 */
package junk4.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class PauseActivity extends Activity {
    /**
     * Empty body: returns at once for any start time, so onCreate is never held up.
     */
    public static void pause(long startTime) { }
    /**
     * Returns a constant string for every argument.
     */
    public static String prefixFor(boolean enabled, int size, double factor) { return "pnj"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_bb1_nciduo49_activity_ctbopwsq0);

        pause(9217249935027493785L);
    }
}
