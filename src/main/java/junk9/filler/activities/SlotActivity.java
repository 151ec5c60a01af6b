/*
 * Calls computeSlot with a fixed long before inflating its layout, dropping the returned int.
 * computeSlot and readOffset ignore their arguments and return fixed constants, so negative or
 * overflowing inputs need no handling.
 */
package junk9.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class SlotActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            computeSlot(-2309779442883900255L);

            setContentView(R.layout.junk9_iscb5_akhxpbbgwyrmhd75_activity_mpwhdxm9);

    }

    public static int computeSlot(long stamp) {
        return 453738770;
    }

    public static long readOffset(int count, int otherCount) {
        return -1729399410529485542L;
    }

}
