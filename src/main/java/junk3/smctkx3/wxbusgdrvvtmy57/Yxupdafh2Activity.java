/*
 * Displays a fixed layout when created. The static float helper called beforehand returns a
 * constant and affects nothing.
 */
package junk3.smctkx3.wxbusgdrvvtmy57;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Yxupdafh2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		dummyFloat();
		setContentView(R.layout.junk3_smctkx3_wxbusgdrvvtmy57_activity_yxupdafh2);
	}
	public static float dummyFloat(){
		return 0.07229215f;
	}
}
