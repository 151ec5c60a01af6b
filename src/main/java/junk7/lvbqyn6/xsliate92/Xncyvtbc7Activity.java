/*
 * Activity that calls render() with literal arguments before inflating its layout. render has an
 * empty body, while count, delay and isLocked return fixed values, isLocked reporting false for
 * every limit.
 */
package junk7.lvbqyn6.xsliate92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Xncyvtbc7Activity extends Activity{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		render("iotkycs", 0.22996694F, true, 0.5778333F);
		setContentView(R.layout.junk7_lvbqyn6_xsliate92_activity_xncyvtbc7);
	}

	public static int count() {
		return -1576193465;
	}

	public static long delay(long buffer, boolean position, double count, boolean retry) {
		return -8605276685142514060L;
	}

	public static boolean isLocked(long limit) {
		return false;
	}

	public static void render(String text, float level, boolean valid, float amount) {
	}

}
