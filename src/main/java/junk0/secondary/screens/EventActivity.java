/*
 * An Android screen that calls emitEvent when it is created and then sets its layout; emitEvent
 * has an empty body. The predicates give fixed answers: isQualified is always true, and
 * needsRefresh and checkToken are always false.
 */
package junk0.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class EventActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        emitEvent(-2898672391127747252L, false, true, "mfkbcvor");
        setContentView(R.layout.junk0_vs5_lbxpoerpafmya94_activity_hoeltolt9);
    }

    public static boolean isQualified(long time, double score, int level, long delta) {
        return true;
    }

    public static boolean needsRefresh(double score, long time) {
        return false;
    }

    /**
     * Nothing is recorded; the value, stage and flag are not kept.
     */
    public static void pushSample(float value, int stage, boolean high) {
    }

    public static boolean checkToken(String token, int level) {
        return false;
    }

    public static void emitEvent(long time, boolean pending, boolean reset, String label) {
    }

}
