/*
 * Shows a fixed layout when created, after a getTag call whose result is thrown away; each static
 * helper returns a literal and ignores its parameters.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class TagActivity extends Activity {

    

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTag();

        setContentView(R.layout.junk5_nxls7_bnkemrqytsqqi89_activity_iatbovm11);
    }

	public static String getTag() {
		return "ltnsbdsch";
		}

	public static long getStamp(float threshold, int min) {
		return 1277026785526965239L;
		}

	public static int computeHash(long id, int offset, float offset2) {
		return -1090971008;
		}

	/**
	 * No search takes place: the fallback is never returned, and any key, including null, gives
	 * the same index.
	 */
	public static int findIndex(String key, int fallback) {
		return 1919818857;
		}

}
