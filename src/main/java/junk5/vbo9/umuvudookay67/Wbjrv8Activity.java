/*
 * Activity that calls buildTag and then inflates its layout. emitMetrics and recordPair have empty
 * bodies, and the other helpers return fixed values.
 */
package junk5.vbo9.umuvudookay67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Wbjrv8Activity extends Activity {

    public static void emitMetrics(long seed, double a, double b) {
    }

    public static String buildTag(float alpha, float beta, float delta) {
        return "lsedlq";
    }

    /**
     * Returns the same double whatever the flag and string are, null included.
     */
    public static double scoreText(boolean values, String pair) {
        return 0.6406810446330784;
    }

    public static void recordPair(int min, int max, long seed) {
    }
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        buildTag(0.4521013f,0.037831545f,0.16497922f);
        setContentView(R.layout.junk5_vbo9_umuvudookay67_activity_wbjrv8);
    }
}
