/*
 * Calls a static lookup before showing a fixed layout. Each of the three helpers returns a
 * constant and ignores its arguments.
 */
package junk2.jl0.ktostjifsosmf46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Neuvqsjdm3Activity extends Activity {



    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded. The lookup returns the same negative int for any key or name,
        // so it cannot signal a miss.
        this.lookupIndex(-3544567032640413474l, "pujgbo");
        setContentView(R.layout.junk2_jl0_ktostjifsosmf46_activity_neuvqsjdm3);
    }

    public static int lookupIndex(long key, String name) {
        return -1198370372;
    }

    /**
     * Every id, including zero or a negative id, maps to the same string.
     */
    public static String nameFor(long id) {
        return "lsjcalme";
    }

    public static long startTime() {
        return 4486110889236243546l;
    }

}
