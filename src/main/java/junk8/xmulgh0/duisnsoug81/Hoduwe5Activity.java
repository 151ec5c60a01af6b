/*
 * An activity whose onCreate only inflates its fixed layout; its static helpers are an empty
 * reset, a constant progress reader and an empty filter.
 */
package junk8.xmulgh0.duisnsoug81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Hoduwe5Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk8_xmulgh0_duisnsoug81_activity_hoduwe5);
    }

    public static void resetReport() {
    }

    /**
     * Returns the same float on every call.
     */
    public static float readProgress() {
        return 0.60015523F;
    }

    public static void applyFilter(long seed, int manual, String label, boolean enabled) {
    }
}
