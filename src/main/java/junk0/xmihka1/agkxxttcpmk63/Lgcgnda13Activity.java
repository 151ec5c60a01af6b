/*
 * Calls a static count getter and ignores the int it returns, then inflates one layout. Of the
 * five helpers, four return fixed numbers and showNotice does nothing, so none of them interact.
 */
package junk0.xmihka1.agkxxttcpmk63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Lgcgnda13Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMaxCount();
        setContentView(R.layout.junk0_xmihka1_agkxxttcpmk63_activity_lgcgnda13);
	}

	public static float getBrightness(boolean first, boolean second, long value) {
		return 0.049824238f;
	}

	public static double getSharpness(float factor, boolean flag, int count, double value) {
		return 0.9294714685760331d;
	}

	/**
	 * Nothing is shown on screen, and message and duration are unread, so a null message or a zero
	 * duration is accepted.
	 */
	public static void showNotice(String message, long duration) {
	}

	public static float getContrast(float factor, int count, long value) {
		return 0.8795876f;
	}

	public static int getMaxCount() {
		return -1715021131;
	}

}
