/*
 * Calls computeTotal before inflating a fixed layout. The helper returns one constant rather than
 * combining its two counts.
 */
package junk1.ovopx4.engqjgcax79;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Rbgpcd8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTotal(-96449504, true, -276223121);
        setContentView(R.layout.junk1_ovopx4_engqjgcax79_activity_rbgpcd8);
    }


    /** 计算固定数值。 */
    public static int computeTotal(int count, boolean enabled, int otherCount) {
        // No sum is formed, so large counts cannot overflow.
        int total = -1902940212;
        return total;
    }

}
