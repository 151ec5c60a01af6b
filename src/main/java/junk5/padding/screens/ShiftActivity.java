/*
 * Shows a fixed layout when created, after calling applyOffset, whose body is empty, so the flag,
 * offset and base passed to it have no effect.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class ShiftActivity extends Activity {

    

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOffset(false, 140085885, 0.6802276743272071);

        setContentView(R.layout.junk5_pv1_aoxquyg50_activity_imphsor6);
    }

	public static void applyOffset(boolean enabled, int offset, double base) {
	}

}
