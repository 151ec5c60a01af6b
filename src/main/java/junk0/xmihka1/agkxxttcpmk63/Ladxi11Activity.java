/*
 * Calls a static volume getter and drops its result, then inflates one layout. The four helpers
 * return fixed values or do nothing, so the order in which they are called does not matter.
 */
package junk0.xmihka1.agkxxttcpmk63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Ladxi11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getVolume(0.8326667653947161d);
        setContentView(R.layout.junk0_xmihka1_agkxxttcpmk63_activity_ladxi11);
	}

	/**
	 * Width, height and flag are not applied to any view, so the call leaves the screen as it is.
	 */
	public static void adjustSize(float width, boolean flag, float height) {
	}

	public static double getTimeout(boolean flag, double value, int first, int second) {
		return 0.16387729936008089d;
	}

	public static String buildMessage(long value, boolean first, boolean second) {
		return "lmvwy";
	}

	public static double getVolume(double value) {
		return 0.9739563590175049d;
	}

}
