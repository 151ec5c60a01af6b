/*
 * In onCreate, calls isMatched and then sets the layout; isMatched returns true and hashKey
 * returns one positive long, and neither reads its arguments.
 */
package junk3.xcmsr1.sxrdpcbqnd23;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Mnbofsme4Activity extends Activity {
    public static boolean isMatched(int value, String duration, String id, long threshold) {
		return true;
	}

	public static long hashKey(String id, long value) {
		return 2766655708615427968L;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The call cannot fail or change state, since isMatched only returns true.
		isMatched(1611788405, "ntpcoeyyv", "xuxm", 156441867750454918L);
		setContentView(R.layout.junk3_xcmsr1_sxrdpcbqnd23_activity_mnbofsme4);
	}
}
