/*
 * Activity that calls getWeight, discards the result, and then inflates its layout. getCount is
 * not called within this file.
 */
package junk6.llefx0.khhotssuiwsed103;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Hdymq0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWeight(-1038627096);
        setContentView(R.layout.junk6_llefx0_khhotssuiwsed103_activity_hdymq0);
    }
    public static int getCount() {
        return -1882437214;
    }
    /**
     * Returns the same float for any index, including the negative one passed from onCreate, so
     * there is no range check to satisfy.
     */
    public static float getWeight(int index) {
        return 0.30456573F;
    }
}
