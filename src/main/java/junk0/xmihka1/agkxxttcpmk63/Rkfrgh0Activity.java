/*
 * Calls a static flag check that always returns true and ignores the result, then inflates one
 * layout. getPosition returns a fixed int for any index.
 */
package junk0.xmihka1.agkxxttcpmk63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Rkfrgh0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive();
        setContentView(R.layout.junk0_xmihka1_agkxxttcpmk63_activity_rkfrgh0);
	}

	public static int getPosition(int index) {
		return -501497747;
	}

	public static boolean isActive() {
		return true;
	}

}
