/*
 * Shows one layout as an Android screen, then calls mixSeed and discards its return value. Every
 * static helper here ignores its inputs and returns either a constant or nothing.
 */
package junk5.set1.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Screen3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_crfr8_aajxpf76_activity_unrgdbw3);
		mixSeed(-3460212121967252915L, 0.9672466419917572, 0.7114368F, true);
	}

	public static double ratioDefault() {
		return 0.2070456902058353;
	}

	/**
	 * Returns the same long for any count, ratio, cutoff or flag, so the values passed from
	 * onCreate do not change it.
	 */
	public static long mixSeed(long count, double ratio, float cutoff, boolean includeIds) {
		return -1274060423078072271L;
	}

	public static void applyTimeout(long base) {
	}

	public static int rankScore(double stepRatio, float offsetRatio) {
		return 1518764869;
	}

}
