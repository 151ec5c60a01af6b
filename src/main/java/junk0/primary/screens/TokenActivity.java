/*
 * An Android screen that only sets its layout when it is created. Its static helpers return fixed
 * values: isEnabled always gives false, buildToken the same long, and describeMode the same string
 * for either state.
 */
package junk0.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class TokenActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_rstw5_pwaqdcsrae31_activity_kdeqe0);
    }

    public static boolean isEnabled(int count, boolean active, int limit, long time) {
        return false;
    }

    public static long buildToken(boolean state, float value, double ratio, int step) {
        return 1642544066895442520L;
    }

    public static String describeMode(boolean state) {
        return "yvyu";
    }

}
