/*
 * Calls computeLevel, then inflates its layout when created. computeLevel returns one fixed float
 * for any base, factor, flag or label, including a null label.
 */
package junk4.eh9.xhhxd70;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Hkpbeehn3Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLevel(-404017540, 0.7338615287745287, false, "tkna");
        setContentView(R.layout.junk4_eh9_xhhxd70_activity_hkpbeehn3);
    }
    public static float computeLevel(int base, double factor, boolean rounded, String label) { return 0.96102446f; }
}
