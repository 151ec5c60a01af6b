/*
 * Calls computeScore with fixed arguments and then displays its layout; the five static helpers
 * each return a constant, read none of their parameters and share no fields.
 */
package junk0.yiixqp3.tuujxtmxjdid107;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Fjocva4Activity extends Activity {

    public static int getPriority(boolean user, int size, String name) {
        return -1756542228;
    }

    public static double getRate() {
        return 0.12568524984788576;
    }

    /**
     * Returns false for every input, a null id included, without consulting any permission state.
     */
    public static boolean checkPermission(long weight, int hour, String id, int hour2) {
        return false;
    }

    /**
     * No value is derived from text or the flags; the same negative int comes back on each call.
     */
    public static int calculateChecksum(boolean user, String text, boolean sub, int level) {
        return -1655503829;
    }

    public static double computeScore(String text, float length, int age) {
        return 0.12954622388466464;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeScore("vkpeqwvda", 0.46637398F, -950442614) ;
        setContentView(R.layout.junk0_yiixqp3_tuujxtmxjdid107_activity_fjocva4);
    }

}
