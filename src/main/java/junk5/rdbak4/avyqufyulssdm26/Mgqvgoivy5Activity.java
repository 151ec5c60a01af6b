/*
 * Activity that calls the empty logTick method with a fixed stamp and then inflates its layout.
 */
package junk5.rdbak4.avyqufyulssdm26;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Mgqvgoivy5Activity extends Activity {
    /**
     * Empty body, so nothing is stored or output.
     */
    public static void logTick(long stamp)
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Mgqvgoivy5Activity.logTick(-203851526524895042l);
        setContentView(R.layout.junk5_rdbak4_avyqufyulssdm26_activity_mgqvgoivy5);
    }
}
