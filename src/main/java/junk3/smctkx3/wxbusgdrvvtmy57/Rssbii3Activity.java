/*
 * Sets a fixed layout in onCreate and does nothing else there. Each static helper below returns
 * one constant and ignores every argument.
 */
package junk3.smctkx3.wxbusgdrvvtmy57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Rssbii3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_smctkx3_wxbusgdrvvtmy57_activity_rssbii3);
	}
	/**
	 * The arguments, including a null text, never affect the result, so callers always get the
	 * same value.
	 */
	public static int dummyInt(String text, long number, boolean flag){
		return 1241446217;
	}
	public static float dummyFloat(double value, double secondValue, double thirdValue, boolean flag){
		return 0.50148207f;
	}
	public static float spareFloat(long number, float ratio, long secondNumber, float secondRatio){
		return 0.13120931f;
	}
	public static double dummyDouble(double value, String text, String secondText, String thirdText){
		return 0.5019746136406363D;
	}
	/**
	 * The body is empty, so calling it with either flag value has no effect.
	 */
	public static void doNothing(boolean flag){
		;
	}
}
