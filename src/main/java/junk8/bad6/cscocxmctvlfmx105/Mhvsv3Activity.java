/*
 * An Android activity that sets a fixed layout, then calls a static helper that returns a constant
 * and discards it.
 */
package junk8.bad6.cscocxmctvlfmx105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Mhvsv3Activity extends Activity {

    public static long timeout(String name, int retries, boolean force, boolean verbose) {
        return 5614491173061398070L;
    }

    /**
     * The body is empty, so any arguments, null strings included, are accepted and nothing
     * happens.
     */
    public static void dispatch(String name, int code, String target, double delay) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_bad6_cscocxmctvlfmx105_activity_mhvsv3);
        timeout("vtdgnpwph",-137930723,true,true);
    }

}
