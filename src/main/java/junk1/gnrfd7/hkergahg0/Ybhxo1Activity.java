/*
 * Sets the layout, then calls isCompressedOutput with fixed arguments and drops the false it
 * returns.
 */
package junk1.gnrfd7.hkergahg0;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;


public class Ybhxo1Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_gnrfd7_hkergahg0_activity_ybhxo1);
        isCompressedOutput(true, 603377550, 0.18894166f, 368727071168694950L);
    }

    /**
     * True for any reference and offset, including a null offset.
     */
    public static boolean isOverwrite(int reference, String offset) {
        return true;
    }


    /**
     * One fixed float; n, j, length and bytes are never read.
     */
    public static float getQualityScale(long n, float j, double length, String bytes) {
        return 0.0635789f;
    }


    public static boolean isCompressedOutput(boolean y, int x, float number, long ratio) {
        return false;
    }


    /**
     * Always false; takes no input.
     */
    public static boolean isAutoSave() {

        return false;
    }

}
