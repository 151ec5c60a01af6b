/*
 * Shows a fixed layout on creation, then calls a static helper whose result is not kept. Each
 * helper returns a constant and reads no argument or shared state.
 */
package junk3.wg5.xectfxewmahour21;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Aypepl0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_wg5_xectfxewmahour21_activity_aypepl0);
		dummyBoolean(-5046259429355449879L);
	}
	public static boolean dummyBoolean(long number){
		return true;
	}
	public static boolean spareBoolean(int count, boolean flag){
		return false;
	}
	public static String dummyString(){
		return "mfwqpvckum";
	}
}
