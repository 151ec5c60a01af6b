/*
 * An activity that calls a stateless static helper with a float during creation before inflating
 * its layout.
 */
package junk2.wt2.beowhmc87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Olqrgcme11Activity extends Activity {

    /**
     * Every factor, including NaN, maps to the same fixed int.
     */
    public static int quantize(float factor) {
        return -625896841;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        quantize(0.49197137F);
            setContentView(R.layout.junk2_wt2_beowhmc87_activity_olqrgcme11);
    }
}
