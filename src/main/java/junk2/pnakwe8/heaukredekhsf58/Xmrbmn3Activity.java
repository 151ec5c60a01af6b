/*
 * Calls a describer with a float and a string, ignores the fixed string it returns, then sets the
 * layout; the blend helper also returns a constant.
 */
package junk2.pnakwe8.heaukredekhsf58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Xmrbmn3Activity extends Activity {
    public static float blendFactor(float value, float otherValue, long stamp) {
        return 0.1488632F;
    }
    public static String describeItem(float value, String text) {
        return "reipenptux";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Xmrbmn3Activity.describeItem(0.18483067F, "ruoikwe");
        setContentView(R.layout.junk2_pnakwe8_heaukredekhsf58_activity_xmrbmn3);
    }
}
