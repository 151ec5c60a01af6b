/*
 * Shows one layout screen. Each static helper returns one fixed number whatever its arguments.
 */
package junk2.kqyte2.slsbnmvtrflu69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Hquqx1Activity extends Activity {

    public static long currentTicks() {
        return 2666612192355642819L;
    }

    public static double measureWeight(float amount, boolean flag, String label) {
        return 0.9289754702351491;
    }

    public static long readTimestamp(int index) {
        return 6400353557553652526L;
    }

    public static int quantizeLevel(float data) {
        return 1604606197;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_kqyte2_slsbnmvtrflu69_activity_hquqx1);
        // Runs after the layout is set, but measureWeight touches no view, so its position does
        // not change what appears.
        measureWeight(0.2823853F, false, "pqmnl");
    }
}
