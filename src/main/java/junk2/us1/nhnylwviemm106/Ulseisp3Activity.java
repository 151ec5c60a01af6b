/*
 * An activity with three stateless static helpers returning fixed values; onCreate calls hashPair
 * with literal arguments and then inflates its layout.
 */
package junk2.us1.nhnylwviemm106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Ulseisp3Activity extends Activity {

    /**
     * Returns true for any flag and text.
     */
    public static boolean isAllowed(boolean flag, String text) {
        return true;
    }
    /**
     * No hashing takes place; the same fixed long comes back for any value, ratio or text.
     */
    public static long hashPair(long value, double ratio, String text) {
        return -7322794312882457984L;
    }
    /**
     * Returns one fixed string for any inputs.
     */
    public static String buildKey(String text, double firstRatio, double secondRatio, int count) {
        return "afksweaqj";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashPair(-475923883879688547L, 0.8001638922982396, "huqvy");
            setContentView(R.layout.junk2_us1_nhnylwviemm106_activity_ulseisp3);
    }
}
