/*
 * An activity whose onCreate only inflates its fixed layout; it also exposes a static helper that
 * returns a constant.
 */
package junk8.un9.gqovqvqerspsn3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Efafug6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_un9_gqovqvqerspsn3_activity_efafug6);
    }

    /**
     * Ignores all four arguments.
     */
    public static long computeTimestamp(String text, float value, int count, float baseline) {
        return 2265357071929923571L;
    }
}
