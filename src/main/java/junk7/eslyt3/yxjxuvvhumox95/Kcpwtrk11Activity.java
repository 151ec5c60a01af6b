/*
 * Shows one Android screen; onCreate calls save with literal strings and a weight, discards the
 * fixed long it returns, then inflates the layout.
 */
package junk7.eslyt3.yxjxuvvhumox95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Kcpwtrk11Activity extends Activity {

	public static void emit(boolean enabled, String text, int count) {
		
	}

	/**
	 * Nothing is persisted; the same long comes back for any arguments.
	 */
	public static long save(String text, float weight, String first, String second) {
		return 6750614959467402141L;
	}

	public static float weigh(boolean enabled, long amount) {
		return 0.16632229f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		save("lkcae", 0.6580811f, "merpbfpaj", "lsuu");
		setContentView(R.layout.junk7_eslyt3_yxjxuvvhumox95_activity_kcpwtrk11);
	}
}
