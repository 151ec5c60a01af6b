/*
 * Only sets a fixed layout on creation. The three static helpers are not called from onCreate, and
 * each returns a constant without reading its arguments.
 */
package junk3.wg5.xectfxewmahour21;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Wjngvysqs6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk3_wg5_xectfxewmahour21_activity_wjngvysqs6);
	}
	public static long dummyLong(long number){
		return -1878149638836462886L;
	}
	public static long spareLong(float ratio, double value){
		return 4194286513521478668L;
	}
	public static double dummyDouble(boolean flag, long number){
		return 0.8241046748821895D;
	}
}
