/*
 * Shows one layout screen. deriveSpeed, nominalRate and selectIndex each return a constant, so
 * selectIndex yields the same index for any start, key or ratio, even a null key.
 */
package junk2.kqyte2.slsbnmvtrflu69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Qobtdlsw11Activity extends Activity {

    public static float deriveSpeed(long data, int count) {
        return 0.71800035F;
    }

    public static double nominalRate() {
        return 0.008028026683215672;
    }

    public static int selectIndex(int start, String key, float ratio) {
        return 749735969;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectIndex(489986600, "vmspf", 0.29883277F);
        setContentView(R.layout.junk2_kqyte2_slsbnmvtrflu69_activity_qobtdlsw11);
    }
}
