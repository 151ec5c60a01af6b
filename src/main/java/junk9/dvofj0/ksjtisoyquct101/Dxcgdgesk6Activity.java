/*
 * An Android screen that calls weightOf before inflating its layout; weightOf returns one fixed
 * double whatever total, offset or ratio it gets, so the call changes no state.
 */
package junk9.dvofj0.ksjtisoyquct101;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Dxcgdgesk6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weightOf(877413961, 0.7529345982235309d, 0.9307931038637247d);
        setContentView(R.layout.junk9_dvofj0_ksjtisoyquct101_activity_dxcgdgesk6);
    }

    public static double weightOf(int total, double offset, double ratio) {
        return 0.840571435442501d;
    }
}
