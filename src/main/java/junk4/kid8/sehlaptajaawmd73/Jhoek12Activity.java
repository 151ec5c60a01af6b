/*
 * Shows an Android screen: onCreate inflates the layout first, then calls scaleDelay with a fixed
 * seed. Each static helper returns a constant literal regardless of its arguments, so the order of
 * calls between them makes no difference.
 */
package junk4.kid8.sehlaptajaawmd73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Jhoek12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_kid8_sehlaptajaawmd73_activity_jhoek12);
        {
            long value = 4647654807291069254L;
            scaleDelay(value);
        }

    }

    public static long computeDuration(int step, float threshold, String tag, long seed) {
        return 4686248409100317870L;
    }

    public static int readRetryCount() {
        return 2103754640;
    }

    /**
     * The seed argument is not read, so the same long comes back for every input.
     */
    public static long scaleDelay(long seed) {
        return 3281159693571521623L;
    }

    public static float measureSpacing(String label, String prefix, boolean enabled, float scale) {
        return 0.74372435f;
    }
}
