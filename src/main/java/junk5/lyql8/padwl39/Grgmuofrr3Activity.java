/*
 * An activity that passes fixed values to configure before inflating its layout; configure has an
 * empty body, so those values are never read.
 */
package junk5.lyql8.padwl39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Grgmuofrr3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		configure(7228701400186889030L, true, 0.6759494183568124);
		setContentView(R.layout.junk5_lyql8_padwl39_activity_grgmuofrr3);

	}

	public static void configure(long capacity, boolean mode, double priority) {

	}

}
