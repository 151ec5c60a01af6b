/*
 * Activity that calls submit() with literal values before setting its layout. submit has an empty
 * body and seed returns one fixed long, so neither method reads its arguments.
 */
package junk7.lvbqyn6.xsliate92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Gxjbegaiy10Activity extends Activity{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		submit(-143808341545562521L, 1705117945, "rnjr");
		setContentView(R.layout.junk7_lvbqyn6_xsliate92_activity_gxjbegaiy10);
	}

	public static long seed(long start, boolean enabled, boolean verified, boolean retry) {
		return 8976081702246454566L;
	}

	public static void submit(long checksum, int weight, String key) {
	}

}
