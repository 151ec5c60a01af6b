/*
 * onCreate calls sendJob with a literal float and string before it inflates the layout; isOnline
 * is not called from onCreate.
 */
package junk4.jdoa8.swrymigvf45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Jrwsyrd9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Jrwsyrd9Activity.sendJob(0.25471413f, "dkmkccbpx");
        setContentView(R.layout.junk4_jdoa8_swrymigvf45_activity_jrwsyrd9);
    }

    /**
     * Returns false on every call.
     */
    public static boolean isOnline() {
        return false;
    }

    /**
     * Empty body: nothing is sent or queued, and both arguments are dropped.
     */
    public static void sendJob(float interval, String code) {
    }
}
