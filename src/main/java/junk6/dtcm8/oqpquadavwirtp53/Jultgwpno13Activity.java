/*
 * Activity that inflates its layout and then calls computeWeight; the static helpers return
 * constants regardless of input and touch no views.
 */
package junk6.dtcm8.oqpquadavwirtp53;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Jultgwpno13Activity extends Activity {
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk6_dtcm8_oqpquadavwirtp53_activity_jultgwpno13);
		// Runs after setContentView, and the weight is the same for every pattern, so swapping the
		// two calls would change nothing.
		computeWeight("xwuuyxf");
	}
	public static boolean isEligible(double weight){
		return true;
	}
	public static long getDeadline(){
		return 3257170955738762788l;
	}
	public static String getLabelFor(double delta){
		return "paicqryig";
	}
	public static double computeWeight(String pattern){
		return 0.8310186450713162;
	}
}
