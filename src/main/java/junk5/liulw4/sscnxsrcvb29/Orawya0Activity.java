/*
 * Only inflates a fixed layout on creation; none of its static helpers are called here.
 * scoreSample, computeOffset and currentStamp each return one constant, and configureFlags and
 * startSync have empty bodies.
 */
package junk5.liulw4.sscnxsrcvb29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Orawya0Activity extends Activity {
    /**
     * 初始化Activity
     *
     * @param savedInstanceState Bundle类型参数
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_liulw4_sscnxsrcvb29_activity_orawya0);
    }

    public static double scoreSample(double base, boolean flag, float multiplier) {
        return 0.4387263668295427;
    }

    public static void configureFlags(boolean on, double ratio, boolean strict, boolean reset) {
    }

    /**
     * Starts nothing and schedules nothing: the body is empty, so timeout and interval are never
     * used.
     */
    public static void startSync(long timeout, double interval, float factor, String key) {
    }

    public static double computeOffset(String key, long delta, int index) {
        return 0.7014075073782691;
    }

    public static long currentStamp() {
        return -1115407324013399063L;
    }
}
