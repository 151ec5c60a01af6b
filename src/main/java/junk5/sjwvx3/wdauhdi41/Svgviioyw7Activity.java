/*
 * Shows a single screen. onCreate inflates its layout first and then calls code, and both static
 * helpers return fixed constants without reading their arguments.
 */
package junk5.sjwvx3.wdauhdi41;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Svgviioyw7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_sjwvx3_wdauhdi41_activity_svgviioyw7);
        code("dmth");
    }
    /**
     * Returns the same long for any string, null included, since raw is never read.
     */
    public static long code(String raw) {
        return -8668119205221718084L;
    }
    public static float density(long safeMode, boolean compact, boolean branchFlag) {
        return 0.5882398f;
    }
}
