/*
 * Sets its layout and then calls countRetries, which returns the same negative int on every call;
 * the count is not kept, so the screen looks the same either way.
 */
package junk9.vv5.kwmifrgauouthi11;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Cjevju6Activity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_vv5_kwmifrgauouthi11_activity_cjevju6);
					countRetries();
			}

	public static void flushQueue() {
		
	}

	public static int countRetries() {
		return -213099437;
	}

	
}
