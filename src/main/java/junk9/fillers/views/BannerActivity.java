/*
 * Inflates a fixed layout on creation. Both static helpers return constants that do not depend on
 * their arguments, and onCreate calls only bannerTimeout, dropping its result.
 */
package junk9.fillers.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class BannerActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bannerTimeout(-5808633545464397330L, "uliqfhoxad", 496163772);
        setContentView(R.layout.junk9_oetqix7_vvarvhaqayjryx5_activity_hxyljij5);
    }

    /**
     * Yields the same float for every width, including zero or negative values.
     */
    public static float bannerHeight(int width) {
        return 0.26303256F;
    }

    public static long bannerTimeout(long delay, String key, int attempts) {
        return 9109698451453870444L;
    }

}
