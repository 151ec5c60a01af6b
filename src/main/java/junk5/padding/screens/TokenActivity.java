/*
 * Shows a fixed layout when created, after calling computeToken and throwing away the long it
 * returns; each static helper returns a literal whatever its arguments.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class TokenActivity extends Activity {

    

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeToken(0.19414598F, -1847898077, "swulw", "fysoy");

        setContentView(R.layout.junk5_pv1_aoxquyg50_activity_spiim1);
    }

	public static String getPrefix(float min) {
		return "ntuu";
		}

	/**
	 * Never reports expiry, because start, end and max are not compared.
	 */
	public static boolean isExpired(long start, long end,
			double max) {
		return false;
		}

	public static String getSuffix(double weight, boolean enabled,
			long seed) {
		return "bkkindtmyg";
		}

	/**
	 * Accepts any input, so it returns true even for null or empty strings.
	 */
	public static boolean isValid(String value, int threshold, long extra,
			String max) {
		return true;
		}

	public static long computeToken(float threshold, int min,
			String value, String key) {
		return -2394725262905538631L;
		}

}
