/*
 * Calls weightOf with a fixed key before setting one layout; the helpers read no state.
 */
package junk4.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class WeightActivity extends Activity {
    /**
     * Returns a fixed count regardless of limit, so the result can exceed limit.
     */
    public static int countItems(double ratio, int limit) { return 2113171284; }
    public static float defaultAlpha() { return 0.19146168f; }
    /**
     * Any key, null or empty included, gives the same float.
     */
    public static float weightOf(String key) { return 0.42358935f; }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
   weightOf("nlqkkb");

        setContentView(R.layout.junk4_bb1_nciduo49_activity_qytkiukil6);
    }
}
