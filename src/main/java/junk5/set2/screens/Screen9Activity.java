/*
 * Shows one layout as an Android screen; onCreate first calls chooseWindow, which ignores its id,
 * factor, count and label and returns a fixed long that is discarded.
 */
package junk5.set2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Screen9Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		chooseWindow(7237396286139381802L, 0.5191408F, -3940145734193079207L, "almgma");
		setContentView(R.layout.junk5_dlp2_klkpv91_activity_gjjksnwj9);
	}

	public static long chooseWindow(long id, float factor, long count, String label) {
		return -8862841097264722413L;
	}

}
