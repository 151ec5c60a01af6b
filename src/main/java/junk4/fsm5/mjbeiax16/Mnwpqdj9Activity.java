/*
 * onCreate calls versionLabel and ignores the string it returns, then inflates the layout;
 * scoreRating is not called by onCreate.
 */
package junk4.fsm5.mjbeiax16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Mnwpqdj9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Mnwpqdj9Activity.versionLabel();
        setContentView(R.layout.junk4_fsm5_mjbeiax16_activity_mnwpqdj9);
    }

    /**
     * Both arguments are ignored, and the same float is returned each time.
     */
    public static float scoreRating(boolean priority, long step) {
        return 0.44398242f;
    }

    public static String versionLabel() {
        return "jqm";
    }
}
