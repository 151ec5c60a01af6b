/*
 * Activity that calls getStamp with literal arguments before it inflates its layout, and does not
 * keep the result.
 */
package junk6.llefx0.khhotssuiwsed103;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Mhjyaphm9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getStamp(0.18796855F, "vbkjvrec", -979976719543508641L, "gabthr");
        setContentView(R.layout.junk6_llefx0_khhotssuiwsed103_activity_mhjyaphm9);
    }
    /**
     * None of the four parameters is read and the same long comes back on every call, so a null
     * label or tag would not throw here.
     */
    public static long getStamp(float weight, String label, long stamp, String tag) {
        return 8491319397082567285L;
    }
}
