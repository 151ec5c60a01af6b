/*
 * An Android screen that inflates its layout first and then calls formatMessage with a label, an
 * upper-case flag and a rate.
 */
package junk5.hn8.ilrmkyaduu84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Sbiva4Activity extends Activity {

    public static long getDuration(double rate) {
        return 1971898003027416995L;
    }

    /**
     * Returns the same fixed string for every input; the label is never read, so forceUpper
     * changes nothing.
     */
    public static String formatMessage(String label, boolean forceUpper, double rate) {
        return "ypdqocbipo";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_hn8_ilrmkyaduu84_activity_sbiva4);

    String label = "fsyrmpivl";
        boolean forceUpper = true;
        double rate = 0.2763418703028291;
        Sbiva4Activity.formatMessage(label, forceUpper, rate);
        
    }
}
