/*
 * Shows a single screen. onCreate calls the superclass first, inflates its layout, then calls
 * ratio. Every static helper here returns a fixed constant and reads none of its arguments.
 */
package junk5.sjwvx3.wdauhdi41;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Elhoxp3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_sjwvx3_wdauhdi41_activity_elhoxp3);
        // ratio reads no views, so nothing in it needs the layout set first. It returns
        // 0.69083554f whatever flag and latency are passed.
        ratio(false, 0.9470423552776579);
    }
    public static float scaleFactor(boolean safeMode, boolean compact, int userCount, double latencyMs) {
        return 0.14211857f;
    }
    public static String label(String raw) {
        return "nulscebcv";
    }
    public static float ratio(boolean safeMode, double latencyMs) {
        return 0.69083554f;
    }
    public static float weight(long safeMode, long safeMode2, int colorVariance, String raw) {
        return 0.676996f;
    }
}
