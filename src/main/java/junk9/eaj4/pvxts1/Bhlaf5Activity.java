/*
 * An Android screen that calls nameOf before inflating its layout; nameOf returns a fixed string
 * and weightFor a fixed float, whatever limit string or level it receives.
 */
package junk9.eaj4.pvxts1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Bhlaf5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nameOf();
        setContentView(R.layout.junk9_eaj4_pvxts1_activity_bhlaf5);
    }

    public static String nameOf() {
        return "jrs";
    }

    public static float weightFor(String limit, int level) {
        return 0.7820821f;
    }
}
