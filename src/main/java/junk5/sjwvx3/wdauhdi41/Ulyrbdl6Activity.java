/*
 * Shows a single screen; onCreate calls sequence with fixed arguments before inflating its layout.
 */
package junk5.sjwvx3.wdauhdi41;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Ulyrbdl6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sequence(-1934864774087930849L, 0.8158119f, "ctscu", 0.8501031869255445);
        setContentView(R.layout.junk5_sjwvx3_wdauhdi41_activity_ulyrbdl6);
    }
    /**
     * None of the four parameters is read, so the result is 1160672411232972198L for any input,
     * and a null raw causes no exception.
     */
    public static long sequence(long safeMode, float colorVariance, String raw, double latencyMs) {
        return 1160672411232972198L;
    }
}
