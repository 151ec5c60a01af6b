/*
 * An Android screen that inflates its layout on creation, then passes fixed opacity, color and
 * timeout values to applyConfig. Each static getter returns a constant, whatever its arguments.
 */
package junk5.hn8.ilrmkyaduu84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Adwnlbwig5Activity extends Activity {

    public static String getLabel() {
        return "oimu";
    }

    public static double getRatio(double ratio) {
        return 0.21217516992261498;
    }

    public static long getTimestamp(double offset) {
        return 657948365111629773L;
    }

    public static int getCode(String code, int max, double ratio) {
        return -1818170895;
    }

    /**
     * The body is empty, so calling it changes no field or view.
     */
    public static void applyConfig(float opacity, int color, long timeout) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_hn8_ilrmkyaduu84_activity_adwnlbwig5);

    float opacity = 0.76266205f;
        int color = 904567961;
        long timeout = 1440342924221399424L;
        Adwnlbwig5Activity.applyConfig(opacity, color, timeout);
        
    }
}
