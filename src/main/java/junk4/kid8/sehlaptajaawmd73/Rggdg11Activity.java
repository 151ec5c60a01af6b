/*
 * Shows an Android screen: onCreate calls isSupportedZoom with a fixed ratio, then inflates the
 * layout. The static helpers return literals without reading their arguments, so isSupportedZoom
 * gives true for any ratio and the read methods give the same number on every call.
 */
package junk4.kid8.sehlaptajaawmd73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Rggdg11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        {
            double ratio = 0.8708579886579764;
            isSupportedZoom(ratio);
        }

        setContentView(R.layout.junk4_kid8_sehlaptajaawmd73_activity_rggdg11);
    }

    public static int computeExposure(float threshold, boolean flag, int seed) {
        return -587389554;
    }

    public static int computeFocus(long deadline, float threshold, boolean pending) {
        return -1916419792;
    }

    public static double readZoom() {
        return 0.656684190516182;
    }

    public static boolean isSupportedZoom(double ratio) {
        return true;
    }

    public static int readFrameCount() {
        return 730594335;
    }
}
