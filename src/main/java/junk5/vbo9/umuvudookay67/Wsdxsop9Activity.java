/*
 * Activity with one helper, computeOffset, which onCreate calls before inflating the layout.
 */
package junk5.vbo9.umuvudookay67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Wsdxsop9Activity extends Activity {

    /**
     * Returns the same negative long whatever enabled, seed and tag are.
     */
    public static long computeOffset(boolean enabled, long seed, String tag) {
        return -2412486217368547141L;
    }
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        computeOffset(true,4315863736596945988L,"bgyagsqaqr");
        setContentView(R.layout.junk5_vbo9_umuvudookay67_activity_wsdxsop9);
    }
}
