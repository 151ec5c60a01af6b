/*
 * Sets a fixed layout when created, then calls buildLabel and drops its result; both static
 * helpers return constants and never read their arguments.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class LabelActivity extends Activity {

    

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_nxls7_bnkemrqytsqqi89_activity_odqsdl10);
        buildLabel(0.6909527F, 0.4165399F, "nuspprs");
    }

	public static String buildLabel(float width, float score, String label) {
		return "jwmt";
		}

	/**
	 * Returns the same float for any label, flag or ratio, including a null label.
	 */
	public static float computeWeight(String label, boolean enabled,
			float ratio) {
		return 0.72850424F;
		}

}
