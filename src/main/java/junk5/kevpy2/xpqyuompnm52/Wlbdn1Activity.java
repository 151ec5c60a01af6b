/*
 * Inflates a fixed layout and then calls applySettings, whose body is empty. The other helpers
 * return literals and ignore their inputs, so none of them read or change shared state.
 */
package junk5.kevpy2.xpqyuompnm52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Wlbdn1Activity extends Activity {
    /**
     * 初始化Activity
     *
     * @param savedInstanceState Bundle类型参数
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_kevpy2_xpqyuompnm52_activity_wlbdn1);
        applySettings(1200998551251218592L, true, 0.3229965f);
    }

    public static String composeText(long seed, double factor, boolean flag, double threshold) {
        return "ndulunma";
    }

    public static double weighValue(String input, double base, boolean flag, double offset) {
        return 0.2216542499809031;
    }

    /**
     * Returns the same value for any total and part, so a zero total causes no division error.
     */
    public static double ratioOf(long total, long part) {
        return 0.7563211600870829;
    }

    public static void applySettings(long id, boolean flag, float factor) {
    }

}
