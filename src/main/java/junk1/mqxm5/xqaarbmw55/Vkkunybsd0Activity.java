/*
 * Only inflates a fixed layout in onCreate. The two static helpers are not called here, and each
 * returns a literal regardless of its arguments.
 */
package junk1.mqxm5.xqaarbmw55;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Vkkunybsd0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_mqxm5_xqaarbmw55_activity_vkkunybsd0);
    }


    /** 计算固定数值。 */
    public static long computeTicks(double value, long time, double otherValue) {
        // The long literal is returned as it is, with no arithmetic that could overflow.
        long ticks = 6606051231437827626L;
        return ticks;
    }

    /** 计算固定数值。 */
    public static float computeAlpha(long time, int count, float factor) {
        float alpha = 0.9496999f;
        return alpha;
    }

}
