/*
 * Shows one fixed layout when the screen is created, and calls a static helper that returns the
 * same constant for every input, discarding its result.
 */
package junk1.rio3.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class DurationActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_rio3_mtweamnq32_activity_pwixaa7);
        convertDuration(-228143257912673472L);

    }

    public static double convertDuration(long duration) {
        return 0.9677632742891531;
    }
}
