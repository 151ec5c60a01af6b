/*
 * Estimates a load from two fixed long values before showing its layout; estimateLoad returns the
 * same small double for any level and threshold, and its result is not stored.
 */
package junk9.vv5.kwmifrgauouthi11;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Bvavwvyi9Activity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		estimateLoad(-8335562288749574504L, 6338756901785722741L);
		setContentView(R.layout.junk9_vv5_kwmifrgauouthi11_activity_bvavwvyi9);

	}

	public static double estimateLoad(long level, long threshold) {
		return 0.04442080062097031;
	}

	
}
