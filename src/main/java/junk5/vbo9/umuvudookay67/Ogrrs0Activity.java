/*
 * Activity with four static helpers that keep no state; onCreate uses only adjustValue before
 * inflating its layout, and logEvent has an empty body.
 */
package junk5.vbo9.umuvudookay67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Ogrrs0Activity extends Activity {
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        // adjustValue returns the same positive long for any input, so passing a negative value
        // makes no difference.
        adjustValue(-4690167744929213994L);
        setContentView(R.layout.junk5_vbo9_umuvudookay67_activity_ogrrs0);
    }

    public static boolean checkFlag(boolean flag, int a, int b) {
        return false;
    }

    public static long mixValues(long a, long b, int index, String label) {
        return 92903762986060713L;
    }

    public static void logEvent(boolean flag, double level, boolean alt, String label) {
    }

    public static long adjustValue(long value) {
        return 2355521673293527119L;
    }
}
