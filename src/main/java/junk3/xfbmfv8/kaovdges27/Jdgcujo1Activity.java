/*
 * Sets its layout in onCreate and then calls resolveOffset, which returns the same negative long
 * for any flag, factor, level2 and id.
 */
package junk3.xfbmfv8.kaovdges27;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Jdgcujo1Activity extends Activity {
    public static long resolveOffset(boolean offset, float factor, long level2, String id) {
		return -605656504105168362L;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_xfbmfv8_kaovdges27_activity_jdgcujo1);
		resolveOffset(false, 0.6931996F, 642497389868436475L, "aohkycgaxb");
	}
}
