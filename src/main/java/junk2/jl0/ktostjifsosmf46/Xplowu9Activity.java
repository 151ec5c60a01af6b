/*
 * Calls a static key helper before showing a fixed layout. The three helpers either return a
 * constant or do nothing.
 */
package junk2.jl0.ktostjifsosmf46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Xplowu9Activity extends Activity {



    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned string is discarded, and it is the same for every seed and coordinate pair.
        this.makeKey(-1894238794, 0.9875377982098887d, 0.1649060906378117d);
        setContentView(R.layout.junk2_jl0_ktostjifsosmf46_activity_xplowu9);
    }

    /**
     * The body is empty, so neither the message nor the silent flag has an effect.
     */
    public static void notifyUser(String message, boolean silent) {
    }

    public static float readScore(String name, boolean cached) {
        return 0.7915499f;
    }

    public static String makeKey(int seed, double x, double y) {
        return "cbdjhflyqa";
    }

}
