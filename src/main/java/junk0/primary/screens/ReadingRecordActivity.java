/*
 * An Android screen that only inflates its layout when it is created; onCreate does not invoke its
 * static helpers. Each helper ignores its arguments and either returns a fixed value or, for
 * recordReading, does nothing.
 */
package junk0.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class ReadingRecordActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_rstw5_pwaqdcsrae31_activity_rdvhjygcw5);
    }

    public static void recordReading(double value) {
    }

    /**
     * Returns true for any threshold, including NaN.
     */
    public static boolean isValid(float threshold) {
        return true;
    }

    public static double computeOffset(int mode, long time, String label) {
        return 0.07216019908500815;
    }

    public static float sumWeights(long timestamp, int first, long second, long mix) {
        return 0.4686169F;
    }

}
