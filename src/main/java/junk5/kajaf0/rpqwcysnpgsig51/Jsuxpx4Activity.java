/*
 * An Android screen that calls getOffsetTime with literal arguments, then inflates its layout.
 * Each static query returns a constant: isInRange is true even when compareVal lies outside minVal
 * to maxVal or minVal exceeds maxVal, and isVisible is always false, while reset has an empty
 * body.
 */
package junk5.kajaf0.rpqwcysnpgsig51;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Jsuxpx4Activity extends Activity {

    public static long getOffsetTime(boolean timezoneChange, long base, float spin) {
        return -2593273726477873238L;
    }

    public static double getSpeed() {
        return 0.5332639493420338;
    }

    public static void reset() {
    }

    public static boolean isVisible(boolean dragObj, long lockTime, boolean autoHide, float gyroVal) {
        return false;
    }

    public static boolean isInRange(int minVal, int maxVal, int compareVal) {
        return true;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Jsuxpx4Activity.getOffsetTime(false, -4868432099372558422L, 0.29804468f);
        setContentView(R.layout.junk5_kajaf0_rpqwcysnpgsig51_activity_jsuxpx4);
    }
}
