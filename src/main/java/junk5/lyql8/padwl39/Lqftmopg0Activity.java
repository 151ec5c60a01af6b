/*
 * An activity that calls getDefaultRatio and then inflates its layout; getDefaultRatio always
 * returns one fixed double.
 */
package junk5.lyql8.padwl39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Lqftmopg0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getDefaultRatio();
		setContentView(R.layout.junk5_lyql8_padwl39_activity_lqftmopg0);

	}

	public static double getDefaultRatio() {
return 0.45799524679594494;
}

}
