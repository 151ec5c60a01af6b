/*
 * Activity that hands a literal tag to applyTag and then inflates its layout. The other helpers
 * return constants and none of them is called in this file.
 */
package junk6.llefx0.khhotssuiwsed103;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Nghrelstk3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyTag("ywvlpinhj");
        setContentView(R.layout.junk6_llefx0_khhotssuiwsed103_activity_nghrelstk3);
    }
    /**
     * getLevel, isEnabled and isReady each return one fixed value whatever arguments they receive.
     */
    public static float getLevel(float weight, String label, double ratio, long stamp) {
        return 0.59701025F;
    }
    public static boolean isEnabled(double ratio, String label, int count) {
        return true;
    }
    public static boolean isReady() {
        return false;
    }
    /**
     * The body is empty, so the tag passed in is neither stored nor used.
     */
    public static void applyTag(String tag) {
    }
}
