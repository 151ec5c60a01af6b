/*
 * Calls a static label builder with a prefix and suffix and drops the result, then inflates one
 * layout. Both helpers return fixed values.
 */
package junk0.xmihka1.agkxxttcpmk63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Eesknbnb1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(0.19023722f, 0.340276872736605d, "kcyyrosx", "vjbncbcte");
        setContentView(R.layout.junk0_xmihka1_agkxxttcpmk63_activity_eesknbnb1);
	}

	/**
	 * Prefix and suffix are not joined into the result, so null for either gives the same literal.
	 */
	public static String buildLabel(float value, double ratio, String prefix, String suffix) {
		return "pnbldnj";
	}

	public static double getSlope(boolean flag) {
		return 0.21114138591490517d;
	}

}
