/*
 * onCreate queries isOfflineMode, ignores the answer and inflates the layout. Both predicates
 * return fixed booleans.
 */
package junk9.fillers.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class OfflineModeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isOfflineMode();
        setContentView(R.layout.junk9_oetqix7_vvarvhaqayjryx5_activity_ofphhr3);
    }

    public static boolean isNoticeShown(float alpha) {
        return true;
    }

    /**
     * Reports false on every call because it reads no state.
     */
    public static boolean isOfflineMode() {
        return false;
    }

}
