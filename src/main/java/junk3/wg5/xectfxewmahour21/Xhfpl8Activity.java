/*
 * Displays a fixed layout on creation after calling a no-argument static helper whose result is
 * not kept. The other helpers also return constants and ignore their arguments.
 */
package junk3.wg5.xectfxewmahour21;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Xhfpl8Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		dummyBoolean();
		setContentView(R.layout.junk3_wg5_xectfxewmahour21_activity_xhfpl8);
	}
	public static long dummyLong(long number, String text, double value){
		return -2441022066839944684L;
	}
	public static long spareLong(long number, String text){
		return 5371140488540260642L;
	}
	/**
	 * A null text still returns the same string, since the parameter is never read.
	 */
	public static String dummyString(String text){
		return "upwqxc";
	}
	public static boolean dummyBoolean(){
		return true;
	}
}
