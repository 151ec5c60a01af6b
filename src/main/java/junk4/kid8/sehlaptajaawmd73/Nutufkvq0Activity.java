/*
 * Shows an Android screen: onCreate inflates the layout, then calls buildKey with fixed local
 * values. Each static helper returns a literal or has an empty body, ignoring its parameters, and
 * the class keeps no fields.
 */
package junk4.kid8.sehlaptajaawmd73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Nutufkvq0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_kid8_sehlaptajaawmd73_activity_nutufkvq0);
        {
            float threshold = 0.97783303f;
            String tag = "hjeyuxq";
            boolean flag = false;
            buildKey(threshold, tag, flag);
        }

    }

    public static long computeSeed(int count, double ratio) {
        return -1394959751270826722L;
    }

    public static String buildKey(float threshold, String tag, boolean flag) {
        return "oijg";
    }

    public static String buildPrefix(float threshold, String tag) {
        return "ljprrdi";
    }

    /**
     * The body is empty, so passing any ratio, limit, seed or threshold leaves everything
     * unchanged.
     */
    public static void updateMetrics(double ratio, long limit, long seed, float threshold) {
    }
}
