/*
 * Calls a deadline getter that returns one fixed positive long, discards it, and then inflates
 * this screen's layout.
 */
package junk2.qmoxqh2.whqjnlsyv88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Rhfmxh5Activity extends Activity {
    public static long deadlineMillis() {
        return 6748805544275066572L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Rhfmxh5Activity.deadlineMillis();
        setContentView(R.layout.junk2_qmoxqh2_whqjnlsyv88_activity_rhfmxh5);
    }
}
