/*
 * An activity holding five stateless static helpers that return fixed values; onCreate calls only
 * mixSeed and then inflates its layout.
 */
package junk2.us1.nhnylwviemm106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Okkbuap9Activity extends Activity {

    /**
     * Returns one fixed long for any flag and ratio.
     */
    public static long deriveKey(boolean flag, double ratio) {
        return -1014588234949828688L;
    }
    /**
     * Reports true for every value and bounds, even when firstCount exceeds secondCount.
     */
    public static boolean isWithinRange(long value, int firstCount, int secondCount) {
        return true;
    }
    public static String fetchName() {
        return "hqolypuo";
    }
    /**
     * Neither text parameter is read, so null strings are accepted.
     */
    public static double sumWeights(String text, double ratio, int count, String otherText) {
        return 0.48063991926577576;
    }
    /**
     * A seed of any value, with any count, ratio or flag, yields the same fixed long.
     */
    public static long mixSeed(long value, int count, double ratio, boolean flag) {
        return 8443163401403664618L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixSeed(-769944289534376207L, 745635535, 0.524868254474411, false);
            setContentView(R.layout.junk2_us1_nhnylwviemm106_activity_okkbuap9);
    }
}
