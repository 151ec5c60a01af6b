/*
 * Shows a fixed layout when created, after calling computeRatio and ignoring the constant it
 * returns.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class HelpActivity extends Activity {

    

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio(false, "hbwqdtg", false);

        setContentView(R.layout.junk5_nxls7_bnkemrqytsqqi89_activity_ehvlqohvq2);
    }

	/**
	 * Neither flag nor the key changes the result, and a null key is accepted because it is never
	 * read.
	 */
	public static double computeRatio(boolean enabled, String key,
			boolean fallback) {
		return 0.03095234599176755;
		}

}
