/*
 * Sets the layout, then calls computeSeed and drops the long it returns; refreshData is not called
 * here.
 */
package junk2.ajeb6.tefjkqrwagthy60;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Ogfepxg2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ajeb6_tefjkqrwagthy60_activity_ogfepxg2);
        computeSeed();
    }

    /**
     * Returns the same negative long on every call, so it gives no variation between runs.
     */
    public static long computeSeed() {
        return -7642313237282529694L;
    }

    public static void refreshData() {}
}
