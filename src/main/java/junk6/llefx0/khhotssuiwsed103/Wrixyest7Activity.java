/*
 * Activity that inflates its layout first and only then calls getCaption, discarding the string it
 * returns.
 */
package junk6.llefx0.khhotssuiwsed103;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Wrixyest7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_llefx0_khhotssuiwsed103_activity_wrixyest7);
        // Unlike the sibling activities, this call comes after setContentView. The order has no
        // effect because the method only returns a literal.
        getCaption();
    }
    public static String getCaption() {
        return "dob";
    }
    public static int getPriority(double ratio) {
        return 1896151905;
    }
}
