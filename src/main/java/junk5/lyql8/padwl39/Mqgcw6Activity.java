/*
 * An activity that sets its layout and then calls the empty flush method; isSupported returns
 * false for any arguments.
 */
package junk5.lyql8.padwl39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Mqgcw6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_lyql8_padwl39_activity_mqgcw6);

		flush();

	}

	public static void flush() {

	}

	public static boolean isSupported(long percentage, int timeout, float sensitivity) {
return false;
}

}
