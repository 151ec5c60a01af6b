/*
 * Calls a static helper returning a constant double, then shows a fixed layout.
 */
package junk2.jl0.ktostjifsosmf46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Dwokli10Activity extends Activity {



    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded. Both helpers take no arguments and always return the same
        // value.
        this.readRatio();
        setContentView(R.layout.junk2_jl0_ktostjifsosmf46_activity_dwokli10);
    }

    public static double readRatio() {
        return 0.393275942219405d;
    }

    public static boolean isActive() {
        return false;
    }

}
