/*
 * onCreate calls bufferLabel, drops its string and inflates the layout. Each helper returns a
 * constant, so size, factor, count, timeout, padding, key and index have no influence.
 */
package junk9.stubs.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class BufferActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bufferLabel(0.7673665111691448);
        setContentView(R.layout.junk9_nxvy9_nbnjkynxqjtl25_activity_ybumxq2);
    }

    public static String bufferLabel(double size) {
        return "pinvkdcs";
    }

    /**
     * Returns the same float even for zero or negative counts.
     */
    public static float bufferSize(float factor, int count, long timeout, int padding) {
        return 0.44958144F;
    }

    public static long bufferDelay(String key, int index) {
        return -2325771628410028908L;
    }

}
