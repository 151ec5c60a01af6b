/*
 * Shows an Android screen: onCreate inflates the layout, then calls formatShareLabel with a
 * literal ratio. Each helper ignores its argument and either returns a string literal or, for
 * notifyShare, has an empty body.
 */
package junk4.mbdta8.vegciu74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Bpktfwvp0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_mbdta8_vegciu74_activity_bpktfwvp0);
        formatShareLabel(0.35760293109227403);
    }

    public static String buildShareText(int seed) {
        return "inqccun";
    }

    public static void notifyShare(int seed) {
    }

    public static String formatShareLabel(double ratio) {
        return "kvxfd";
    }
}
