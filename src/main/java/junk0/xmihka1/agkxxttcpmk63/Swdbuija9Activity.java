/*
 * Calls a static getter with true, drops the fixed double it returns, then inflates one layout.
 */
package junk0.xmihka1.agkxxttcpmk63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Swdbuija9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFraction(true);
        setContentView(R.layout.junk0_xmihka1_agkxxttcpmk63_activity_swdbuija9);
	}

	/**
	 * The flag is unread, so true and false give the same result.
	 */
	public static double getFraction(boolean flag) {
		return 0.4177589392505059d;
	}

}
