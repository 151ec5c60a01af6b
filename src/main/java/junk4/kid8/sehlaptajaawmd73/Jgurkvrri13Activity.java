/*
 * Shows an Android screen: onCreate passes fixed locals to readTimestamp, then inflates the
 * layout. Each static helper returns a literal or has an empty body, whatever its arguments, and
 * none shares state.
 */
package junk4.kid8.sehlaptajaawmd73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Jgurkvrri13Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        {
            int threshold = 1995840808;
            String label = "hmrkfa";
            float weight = 0.7398354f;
            readTimestamp(threshold, label, weight);
        }

        setContentView(R.layout.junk4_kid8_sehlaptajaawmd73_activity_jgurkvrri13);
    }

    public static boolean isVisible() {
        return false;
    }

    public static int computeOffset(boolean flag, float weight) {
        return 579155383;
    }

    /**
     * The body is empty, so calling it with any pending or tag value, null included, has no
     * effect.
     */
    public static void resetState(boolean pending, String tag) {
    }

    public static long readTimestamp(int threshold, String label, float weight) {
        return 7865323405099110473L;
    }
}
