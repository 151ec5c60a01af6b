/*
 * Calls isReady before setting its single layout as the content view.
 */
package junk4.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class ReadyActivity extends Activity {
    /**
     * Returns true whether force is true or false, so readiness never depends on it.
     */
    public static boolean isReady(boolean force) { return true; }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
      isReady(false);  

        setContentView(R.layout.junk4_adrk9_fdlkrp20_activity_hwojwjjc9);
    }
}
