/*
 * An activity that calls getSuffix with a fixed long before setting its layout; each of the five
 * static helpers returns a constant without reading its arguments.
 */
package junk5.lujw3.pkmsdjegvvh35;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Usdluqob4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getSuffix(6345235448055773055L);
		setContentView(R.layout.junk5_lujw3_pkmsdjegvvh35_activity_usdluqob4);

	}

	public static float getFactor(boolean threshold, long bias, long capacity) {
		return 0.9524835f;
	}

	public static String getSuffix(long value) {
return "mqstqu";
}

	public static double getThreshold(String tag, double capacity) {
		return 0.8971766924868301;
	}

	/**
	 * Reports true for every mask value.
	 */
	public static boolean isOverLimit(long mask) {
return true;
}

	public static long getBound(long factor) {
return 7489423021530953571L;
}

}
