/*
 * Activity that calls an offset reader with a fixed key during onCreate and then sets its layout;
 * neither static method uses its arguments.
 */
package junk7.xycw1.exyfijrqgu54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Yubnhaw5Activity extends Activity {

    /**
     * No buffers are touched; the method body is empty.
     */
    public static void clearBuffers(long count, long size) {
        // no-op
    }

    public static float readOffset(long value, String key) {
        return 0.73198473f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float result is discarded.
        readOffset(237268061309614481l, "ubaet");
        setContentView(R.layout.junk7_xycw1_exyfijrqgu54_activity_yubnhaw5);
    }
}
