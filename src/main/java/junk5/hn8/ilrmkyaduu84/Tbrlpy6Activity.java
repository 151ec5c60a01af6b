/*
 * An Android screen that calls getOffset with a fixed base value and then inflates its layout.
 * Each static method returns a constant and reads none of its parameters, so getAngle and
 * getOpacity give the same number for any index, pivot or flag.
 */
package junk5.hn8.ilrmkyaduu84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Tbrlpy6Activity extends Activity {

    public static long getOffset(float baseValue) {
        return -7110659720879807672L;
    }

    public static int getIndex() {
        return 524398223;
    }

    public static double getAngle(int index, long pivot) {
        return 0.15157047917874433;
    }

    public static double getOpacity(float base, double value, boolean isMax) {
        return 0.5938830194914109;
    }

    public static double getRadius() {
        return 0.634358922710233;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float baseValue = 0.430525f;
        Tbrlpy6Activity.getOffset(baseValue);
        setContentView(R.layout.junk5_hn8_ilrmkyaduu84_activity_tbrlpy6);
    }
}
