/*
 * Inflates one layout, then calls a static key builder with a double, a string and a count and
 * discards the string it returns. The helpers return literals and keep no state.
 */
package junk0.xejul0.jbxcyxr44;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Raybk4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_xejul0_jbxcyxr44_activity_raybk4);
        buildKey(0.2234157445836813d, "gulhpi", 2129107844);
	}

	public static long getMode(int value) {
		return -1917208088344885008L;
	}

	/**
	 * The returned key is the same literal for any inputs; text and count are not combined into
	 * it.
	 */
	public static String buildKey(double value, String text, int count) {
		return "ebo";
	}

	public static String getHint() {
		return "rejdfrka";
	}

	public static float getSize(long value) {
		return 0.21138412f;
	}

}
