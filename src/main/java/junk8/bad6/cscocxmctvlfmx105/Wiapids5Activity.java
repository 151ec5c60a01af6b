/*
 * An Android activity that calls a static method with an empty body before setting its layout.
 */
package junk8.bad6.cscocxmctvlfmx105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Wiapids5Activity extends Activity {

    /**
     * Returns one fixed float for any ratio.
     */
    public static float precision(double ratio) {
        return 0.523352f;
    }

    public static void apply(double ratio) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        apply(0.12075822281981363d);
        setContentView(R.layout.junk8_bad6_cscocxmctvlfmx105_activity_wiapids5);
    }

}
