/*
 * Sets its layout and then builds a header string from a fixed duration; buildHeader returns the
 * same string for any duration, and isExpired returns false for every score.
 */
package junk9.vjwogv4.purvfqhro14;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Sdjkfw3Activity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_vjwogv4_purvfqhro14_activity_sdjkfw3);
					buildHeader(0.2918174891377745);
			}

	public static boolean isExpired(long score) {
		return false;
	}

	public static String buildHeader(double duration) {
		return "sbfaswtkd";
	}

	
}
