/*
 * Inflates its layout in onCreate. The static computeStamp returns one fixed long for every index
 * and factor.
 */
package junk4.eh9.xhhxd70;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Jlrmml2Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_eh9_xhhxd70_activity_jlrmml2);
    }
    public static long computeStamp(int index, float factor) { return 1333764155690784646L; }
}
