/*
 * Sets one layout as the content view and afterwards calls ratioValue, which returns the same
 * float on every call.
 */
package junk4.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class RatioActivity extends Activity {
    public static float ratioValue() { return 0.28567255f; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_bb1_nciduo49_activity_difkwgwu1);

        ratioValue();
    }
}
