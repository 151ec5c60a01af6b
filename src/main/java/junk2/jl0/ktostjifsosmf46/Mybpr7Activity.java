/*
 * Shows a fixed layout, then calls a static helper and drops its result. Each of the three helpers
 * returns a constant.
 */
package junk2.jl0.ktostjifsosmf46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Mybpr7Activity extends Activity {



    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_jl0_ktostjifsosmf46_activity_mybpr7);
        // Runs after setContentView. Because clamp is never read, the call returns the same float
        // with or without clamping.
        this.scaleValue("hchvbub", 0.54170793f, false);
    }

    public static float scaleValue(String name, float value, boolean clamp) {
        return 0.3446083f;
    }

    /**
     * The input name does not affect the result, so any two names get the same tag.
     */
    public static String tagName(String name) {
        return "lghgnb";
    }

    public static boolean isEnabled() {
        return true;
    }

}
