/*
 * Calls a static check and then inflates one layout. The check returns true for any long, count or
 * flag, and its result is dropped.
 */
package junk0.xejul0.jbxcyxr44;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Nuguwten3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled(-5452318519529349873L, 995370275, false);
        setContentView(R.layout.junk0_xejul0_jbxcyxr44_activity_nuguwten3);
	}

	public static boolean isEnabled(long value, int count, boolean flag) {
		return true;
	}

}
