/*
 * Shows a fixed layout and then calls hasPermission without using its result. Every helper returns
 * a constant or, for adjustGain, does nothing, so isActive is true on every call and deriveSeed
 * yields the same seed for any base and offset.
 */
package junk5.liulw4.sscnxsrcvb29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Xqrsxfsyu5Activity extends Activity {
    /**
     * 初始化Activity
     *
     * @param savedInstanceState Bundle类型参数
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_liulw4_sscnxsrcvb29_activity_xqrsxfsyu5);
        hasPermission();
    }

    public static boolean isActive() {
        return true;
    }

    public static void adjustGain(boolean boost, float level) {
    }

    /**
     * Returns true without querying any permission.
     */
    public static boolean hasPermission() {
        return true;
    }

    public static long deriveSeed(double base, float offset) {
        return 3886612273143094159L;
    }

    public static int countSteps(double interval, float window) {
        return 1139181796;
    }

}
