/*
 * An activity that calls a stateless static scoring helper before inflating its single layout in
 * onCreate.
 */
package junk2.us1.nhnylwviemm106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Ukwagi0Activity extends Activity {

    /**
     * Returns one fixed float for every count and factor, negative or not.
     */
    public static float scoreItem(int count, float factor) {
        return 0.05243671F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreItem(-2071941911, 0.06338316F);
            setContentView(R.layout.junk2_us1_nhnylwviemm106_activity_ukwagi0);
    }
}
