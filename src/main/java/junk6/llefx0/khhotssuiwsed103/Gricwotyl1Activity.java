/*
 * Activity that calls getOffset with literal arguments, ignores the long it returns, and then
 * inflates its single layout.
 */
package junk6.llefx0.khhotssuiwsed103;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Gricwotyl1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOffset(2133470786, 0.06126669613670799);
        setContentView(R.layout.junk6_llefx0_khhotssuiwsed103_activity_gricwotyl1);
    }
    /**
     * Neither index nor ratio is read, so the literal arguments passed from onCreate have no
     * influence on the fixed long returned here.
     */
    public static long getOffset(int index, double ratio) {
        return -1518890692806229918L;
    }
}
