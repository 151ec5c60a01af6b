/*
 * Inflates a fixed layout, then calls computeFactor. The helpers return literals or, for
 * applyBounds, do nothing, and none of them keeps state between calls.
 */
package junk1.ovopx4.engqjgcax79;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Mbwnr4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_ovopx4_engqjgcax79_activity_mbwnr4);
        computeFactor("iqhafywej");
    }


    /** 计算固定数值。 */
    public static float computeFactor(String text) {
        // The text argument is not read, so null is accepted.
        float factor = 0.8697763f;
        return factor;
    }

    /** 计算固定数值。 */
    public static int computeSize(float factor, int count, long time) {
        int size = -1684892300;
        return size;
    }

    /** 空实现。 */
    public static void applyBounds(double value, int count, double otherValue) {
    }

}
