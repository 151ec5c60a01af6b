/*
 * Inflates one layout, then calls a static level helper and drops its float. Each of the five
 * helpers returns a fixed literal whatever its arguments, so none depends on another or on the
 * order of calls.
 */
package junk0.xejul0.jbxcyxr44;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Pbcodx0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_xejul0_jbxcyxr44_activity_pbcodx0);
        computeLevel(0.25948614f, 0.6011206f, 0.1536823376539591d, "evtla");
	}

	public static float getMargin(double first, boolean flag, double second) {
		return 0.8871837f;
	}

	public static float getDensity() {
		return 0.6764601f;
	}

	public static int getIndex(float value) {
		return -704603537;
	}

	public static float computeLevel(float first, float second, double value, String text) {
		return 0.53101045f;
	}

	/**
	 * Overloads Context's getColor(int) by parameter list, so a call passing a double, an int and
	 * a String resolves to this static version.
	 */
	public static int getColor(double value, int index, String text) {
		return -758569743;
	}

}
