/*
 * Screen that calls isVisibleFlag before setting one fixed layout as its content.
 */
package junk4.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class FlagActivity extends Activity {
    /**
     * Returns false for both inputs, so it never reflects its argument.
     */
    public static boolean isVisibleFlag(boolean flag) { return false; }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
     isVisibleFlag(false);

        setContentView(R.layout.junk4_adrk9_fdlkrp20_activity_rpvmgi11);
    }
}
