/*
 * Activity that calls getTag with fixed arguments after base setup and before setContentView; its
 * static helpers share no state and return constants regardless of input.
 */
package junk6.aufio9.pwdbq10;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Pfgipuypg12Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getTag(false, -7690831542417281735l, 0.11708808f);
		setContentView(R.layout.junk6_aufio9_pwdbq10_activity_pfgipuypg12);
	}
	/**
	 * step and min are ignored; the result is the negative int -2070626607.
	 */
	public static int mixCount(long step, float min){
		return -2070626607;
	}
	public static String getCaption(float limit){
		return "juoqvc";
	}
	public static String getTag(boolean muted, long seed, float ratio){
		return "rux";
	}
	/**
	 * Returns -1711303715 even for a null tag, since tag is never read.
	 */
	public static int pickIndex(boolean flag, String tag){
		return -1711303715;
	}
}
