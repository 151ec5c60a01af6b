/*
 * Before setting its layout, calls a getter that returns a fixed float and throws the value away;
 * the weight getter likewise returns a constant double.
 */
package junk2.qmoxqh2.whqjnlsyv88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Byrhssawr2Activity extends Activity {
    public static double baseWeight() {
        return 0.8181108209358954;
    }
    public static float offsetRatio() {
        return 0.085460424F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Byrhssawr2Activity.offsetRatio();
        setContentView(R.layout.junk2_qmoxqh2_whqjnlsyv88_activity_byrhssawr2);
    }
}
