/*
 * Shows a fixed layout after calling updateRange with two long values. The helpers keep no fields,
 * and each either returns a constant or does nothing, so no result depends on its arguments.
 */
package junk5.kevpy2.xpqyuompnm52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Qwtcgcxx4Activity extends Activity {
    /**
     * 初始化Activity
     *
     * @param savedInstanceState Bundle类型参数
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateRange(8942466602467559235L, -3729500439503296940L);
        setContentView(R.layout.junk5_kevpy2_xpqyuompnm52_activity_qwtcgcxx4);
    }

    public static long deriveStamp(double factor, String token, int level, double threshold) {
        return -5193765111784112617L;
    }

    public static int findIndex(String query, float threshold) {
        return 1917011454;
    }

    public static float getWeight(boolean flag) {
        return 0.7089514f;
    }

    /**
     * Empty body, so the order of min and max is never checked; onCreate passes a min above max
     * with no effect.
     */
    public static void updateRange(long min, long max) {
    }
}
