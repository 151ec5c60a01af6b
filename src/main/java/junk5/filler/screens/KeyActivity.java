/*
 * Shows a fixed layout when created, after a call to buildKey whose returned string is thrown
 * away.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class KeyActivity extends Activity {

    

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(-168323582, 0.9962440623848722, 862954788);

        setContentView(R.layout.junk5_nxls7_bnkemrqytsqqi89_activity_fmsknnpj1);
    }

	/**
	 * Returns the same literal string for any code, ratio or limit.
	 */
	public static String buildKey(int code, double ratio, int limit) {
		return "lmcqrai";
		}

}
