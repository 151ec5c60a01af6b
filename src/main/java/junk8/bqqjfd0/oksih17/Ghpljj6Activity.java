/*
 * An Android activity that calls a static string helper, drops its result and sets its layout. The
 * other helpers also return fixed values.
 */
package junk8.bqqjfd0.oksih17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Ghpljj6Activity extends Activity {

    public static String title() {
        return "vdxglm";
    }

    public static String subtitle() {
        return "rlwfg";
    }

    /**
     * Returns the same negative int for any score, scale and count.
     */
    public static int rank(double score, float scale, long count) {
        return -701056698;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        subtitle();
        setContentView(R.layout.junk8_bqqjfd0_oksih17_activity_ghpljj6);
    }

}
