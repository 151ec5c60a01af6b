/*
 * On creation calls filterWeight, discards its fixed int, then sets the content view. filterLabel
 * likewise returns one string for any input.
 */
package junk9.fillers.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class FilterActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        filterWeight(0.6286785924560975, "bhlkous", 0.48536416377631253);
        setContentView(R.layout.junk9_oetqix7_vvarvhaqayjryx5_activity_ahfwytt13);
    }

    /**
     * A null name has no effect, since no parameter is read.
     */
    public static int filterWeight(double first, String name, double second) {
        return 876218786;
    }

    public static String filterLabel(boolean enabled, float strength) {
        return "mwpuynd";
    }

}
