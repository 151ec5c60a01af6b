/*
 * An activity that calls the empty pause method with a fixed long before setting its layout.
 */
package junk5.lyql8.padwl39;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Txnajgb8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pause(6000361012109679802L);
		setContentView(R.layout.junk5_lyql8_padwl39_activity_txnajgb8);

	}

	public static void pause(long priority) {

	}

}
