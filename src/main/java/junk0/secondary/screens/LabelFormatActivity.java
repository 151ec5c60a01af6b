/*
 * An Android screen that inflates its layout and only then calls formatLabel, dropping the string
 * it returns. Each static helper returns a single fixed value, so keys, labels and expiries do not
 * change with the tag, score, urgency or base passed in.
 */
package junk0.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class LabelFormatActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_vs5_lbxpoerpafmya94_activity_vxscjrjug6);
        formatLabel("sjdul", 1759451919, 3144056022506911280L);
    }

    public static long deriveKey(long base, int length, String tag, String suffix) {
        return 902568932446743602L;
    }

    /**
     * Returns the same int whether active is true or false.
     */
    public static int selectMode(boolean active) {
        return 57255737;
    }

    public static String formatLabel(String label, int level, long serial) {
        return "rsyxc";
    }

    public static long computeExpiry(String key, double score, boolean urgent, long base) {
        return 8033290829291435049L;
    }

}
