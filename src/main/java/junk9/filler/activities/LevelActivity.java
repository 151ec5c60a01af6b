/*
 * Inflates its layout, then calls readLevel and drops the double it returns. Each helper returns
 * one constant regardless of arguments, and no fields exist, so calls in any order or from any
 * thread give identical results.
 */
package junk9.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class LevelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            setContentView(R.layout.junk9_iscb5_akhxpbbgwyrmhd75_activity_fodllli2);

            readLevel();

    }

    public static int computeCount(int count) {
        return 1430621405;
    }

    public static double readLevel() {
        return 0.050902781271252806;
    }

    public static String makeCode(int count, int otherCount) {
        return "fptfkgsdur";
    }

    /**
     * The body is empty, so neither argument has any effect.
     */
    public static void applyPulse(boolean flag, float ratio) {
    }

    public static String makeToken(String text, long stamp) {
        return "bdqajes";
    }

}
