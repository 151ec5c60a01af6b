/*
 * Calls a static tag builder and discards its string, then inflates one layout. Each of the three
 * helpers returns a fixed literal and reads none of its parameters.
 */
package junk0.xmihka1.agkxxttcpmk63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Gveatwl12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag(0.6525193018989356d, 0.1771762266507081d, "ahn", true);
        setContentView(R.layout.junk0_xmihka1_agkxxttcpmk63_activity_gveatwl12);
	}

	public static String buildTag(double first, double second, String text, boolean flag) {
		return "qkd";
	}

	public static double getRadius() {
		return 0.6192272741841321d;
	}

	/**
	 * Returns the same string whatever the flag is and whichever of the two longs is larger.
	 */
	public static String buildHeader(boolean flag, long first, long second) {
		return "yydldtmvhn";
	}

}
