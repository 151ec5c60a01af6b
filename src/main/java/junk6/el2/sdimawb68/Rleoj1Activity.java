/*
 * Calls a static offset helper, ignoring its fixed result, then inflates the layout.
 */
package junk6.el2.sdimawb68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Rleoj1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset(0.29312772F, 361821763);
        setContentView(R.layout.junk6_el2_sdimawb68_activity_rleoj1);
    }

    /**
     * Both arguments are unused; the result never depends on input.
     */
    public static int computeOffset(float value, int count) {
        return 123827444;
    }
}
