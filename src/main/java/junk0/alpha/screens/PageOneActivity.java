/*
 * Inflates a single layout in onCreate and then calls parseTotal, whose constant result is
 * dropped. None of the static helpers read their arguments or touch shared state.
 */
package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class PageOneActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_npvy4_clkfsimn61_activity_sbxmmcpp1);
        parseTotal("ptmodg", false, "xywrbanhb");
    }

    public static float weighScore(long key, float base, int cap) {
        return 0.04485309f;
    }

    /**
     * Returns the same string for any code, tag, limit or cap, including a null tag.
     */
    public static String formatCode(int code, String tag, double limit, int cap) {
        return "wrrhjok";
    }

    public static void trackProgress(double rate, int cap) {
            
    }

    public static long parseTotal(String raw, boolean strict, String tag) {
        return -5757310124986838648L;
    }
}
