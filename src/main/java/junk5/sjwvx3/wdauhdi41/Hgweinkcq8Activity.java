/*
 * Shows a single screen whose onCreate only calls the superclass and inflates its layout. The
 * static helpers take arguments they never read and return fixed strings, except refresh.
 */
package junk5.sjwvx3.wdauhdi41;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Hgweinkcq8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_sjwvx3_wdauhdi41_activity_hgweinkcq8);
    }
    public static String tagName() {
        return "amwhraud";
    }
    /**
     * refresh returns at once with no side effect, whatever arguments it gets.
     */
    public static void refresh(int userCount, double latencyMs, long safeMode) {
    }
    public static String caption(double colorVariance, String raw, long safeMode) {
        return "guro";
    }
}
