/*
 * onCreate calls scaleRatio with literal arguments before it inflates the layout, and ignores the
 * double it returns. flushQueue, readPriority and pickTimestamp are not called from onCreate.
 */
package junk4.jdoa8.swrymigvf45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Gotytg8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Gotytg8Activity.scaleRatio(-3819018347893794199L, 0.1392983783707873d);
        setContentView(R.layout.junk4_jdoa8_swrymigvf45_activity_gotytg8);
    }

    /**
     * Empty body; this class holds no queue to flush.
     */
    public static void flushQueue() {
    }

    public static double scaleRatio(long step, double depth) {
        return 0.7162958648451977d;
    }

    public static int readPriority() {
        return -737379877;
    }

    /**
     * Both values of the flag give the same long.
     */
    public static long pickTimestamp(boolean depth) {
        return 5373476641259349682L;
    }
}
