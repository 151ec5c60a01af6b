/*
 * Sets its layout in onCreate after a checkRange call; three helpers have empty bodies and do
 * nothing, and checkRange returns true for any threshold, id2, strength or transform.
 */
package junk3.xcmsr1.sxrdpcbqnd23;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Rjhap2Activity extends Activity {
    /**
     * The body is empty, so duration is never read.
     */
    public static void resetCounter(int duration) {}

	public static void clearBuffer(int offset) {}

	public static void applyDelta(float threshold, int threshold2) {}

	public static boolean checkRange(float threshold, String id2, float strength, float transform) {
		return true;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		checkRange(0.5265613F, "themjbbp", 0.7018073F, 0.15426737F);
		setContentView(R.layout.junk3_xcmsr1_sxrdpcbqnd23_activity_rjhap2);
	}
}
