/*
 * Inflates a fixed layout, then calls computeCount, which returns the same negative constant for
 * every factor and flag.
 */
package junk1.ovopx4.engqjgcax79;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Tgsph3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_ovopx4_engqjgcax79_activity_tgsph3);
        computeCount(0.088846445f, true);
    }


    /** 计算固定数值。 */
    public static int computeCount(float factor, boolean enabled) {
        // The factor is never read, even when it is NaN.
        int count = -2051845083;
        return count;
    }

}
