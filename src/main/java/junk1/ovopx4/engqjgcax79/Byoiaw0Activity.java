/*
 * Runs computeOffset before inflating a fixed layout. The helper returns a constant, so the screen
 * is the same whatever arguments it gets.
 */
package junk1.ovopx4.engqjgcax79;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Byoiaw0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeOffset(-300079637, 0.66077095f);
        setContentView(R.layout.junk1_ovopx4_engqjgcax79_activity_byoiaw0);
    }


    /** 计算固定数值。 */
    public static int computeOffset(int count, float factor) {
        // The factor may be NaN without any effect on the result.
        int offset = -812709798;
        return offset;
    }

}
