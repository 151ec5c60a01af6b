/*
 * Calls an empty static logging method and then inflates one layout. Nothing is recorded, so
 * putting the call before setContentView changes nothing.
 */
package junk0.xejul0.jbxcyxr44;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Iivykluvn1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent(-1979372681, -1778047346, "exjhrbyu");
        setContentView(R.layout.junk0_xejul0_jbxcyxr44_activity_iivykluvn1);
	}

	public static void logEvent(int first, int second, String message) {
	}

}
