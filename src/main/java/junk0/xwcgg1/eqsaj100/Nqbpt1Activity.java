/*
 * On creation, calls resetIndex, which does nothing with its level, and then shows the activity's
 * layout.
 */
package junk0.xwcgg1.eqsaj100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Nqbpt1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetIndex(-1568686616) ;
        setContentView(R.layout.junk0_xwcgg1_eqsaj100_activity_nqbpt1);
    }

    public static void resetIndex(int level) {
    }

}
