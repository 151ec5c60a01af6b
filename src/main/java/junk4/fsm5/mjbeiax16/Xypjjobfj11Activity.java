/*
 * onCreate calls parseStamp with two float literals and a string, discards the long it returns,
 * then inflates the layout; sumItems and deriveSeed are not called from onCreate.
 */
package junk4.fsm5.mjbeiax16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Xypjjobfj11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Xypjjobfj11Activity.parseStamp(0.3978557f, 0.07692361f, "ttvcnxg");
        setContentView(R.layout.junk4_fsm5_mjbeiax16_activity_xypjjobfj11);
    }

    public static int sumItems(double count, int weight) {
        return 879885852;
    }

    /**
     * Returns the same long whatever kind, amount, timeout or step is passed.
     */
    public static long deriveSeed(float kind, double amount, long timeout, long step) {
        return 8448852917703530258L;
    }

    /**
     * The string is not parsed, and a fixed negative long is returned for any input.
     */
    public static long parseStamp(float score, float source, String value) {
        return -1746645076725144031L;
    }
}
