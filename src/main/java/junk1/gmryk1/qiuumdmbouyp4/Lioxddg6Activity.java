/*
 * Sets the layout first and then calls getAlpha, throwing away the float it returns.
 */
package junk1.gmryk1.qiuumdmbouyp4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;


public class Lioxddg6Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_gmryk1_qiuumdmbouyp4_activity_lioxddg6);
        getAlpha();
    }

    /**
     * Returns one string literal for any combination of c, first, second and g.
     */
    public static String getTitle(long c, boolean first, boolean second, long g) {
        return "wvmfll";
    }

    public static float getAlpha() {
        return 0.44691676f;
    }

    public static String getHint(int a) {
        return "udo";
    }

    /**
     * Has an empty body, so calling it with any value changes nothing.
     */
    public static void resetTimer(long value) {
    }

}
