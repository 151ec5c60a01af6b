/*
 * Activity that calls resolveTarget with fixed arguments after super.onCreate and before
 * setContentView.
 */
package junk6.dtcm8.oqpquadavwirtp53;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Mrncykl12Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		resolveTarget(340633596, false, "afts", "cumcuwx");
		setContentView(R.layout.junk6_dtcm8_oqpquadavwirtp53_activity_mrncykl12);
	}
	public static String getSource(){
		return "ugjn";
	}
	/**
	 * None of window, parent, children or name is read, so the result is always 1019255052 and
	 * null strings are accepted.
	 */
	public static int resolveTarget(int window, boolean parent, String children, String name){
		return 1019255052;
	}
}
