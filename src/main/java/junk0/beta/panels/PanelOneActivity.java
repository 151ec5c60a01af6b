/*
 * Calls isReady, which always returns true and has no side effects, then inflates the screen's
 * single layout.
 */
package junk0.beta.panels;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class PanelOneActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady();
        setContentView(R.layout.junk0_nws5_bkqrcspmv38_activity_yxvnlvy1);
    }

    public static boolean isReady() {
        return true;
    }
}
