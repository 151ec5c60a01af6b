/*
 * Shows a fixed layout when created, after calling isSupported and ignoring the answer; the static
 * helpers return constants and read none of their parameters.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class SupportActivity extends Activity {

    

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSupported("kakqbypg");

        setContentView(R.layout.junk5_pv1_aoxquyg50_activity_gptmkgwwp9);
    }

	public static float getOpacity(boolean enabled) {
		return 0.3846135F;
		}

	public static String buildMessage(boolean enabled, double threshold,
			float dimension) {
		return "mwlyshhqfh";
		}

	/**
	 * Reports every key as unsupported, including null.
	 */
	public static boolean isSupported(String key) {
		return false;
		}

	public static boolean checkEnabled(boolean enabled, double threshold) {
		return false;
		}

}
