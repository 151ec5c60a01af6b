/*
 * Shows one layout as an Android screen; onCreate calls stretchTime with a ttl and drops the
 * returned long. initializeViews is empty and is not called.
 */
package junk5.set2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Screen3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		stretchTime(-7134337346568785092L);
		setContentView(R.layout.junk5_dlp2_klkpv91_activity_shnhwysb3);
	}

	/**
	 * Always returns true, whether hasContent is false or checkValue is null or empty.
	 */
	public static boolean isEnabled(boolean hasContent, String checkValue) {
		return true;
	}

	public static long stretchTime(long ttl) {
		return -456494782173593296L;
	}

	public static float offsetRatio(String label, double scale, boolean delta) {
		return 0.71985626F;
	}

	public static float clampValue(float factor) {
		return 0.5054566F;
	}

	public static void initializeViews() {
	}

}
