/*
 * Activity that computes an edge value in onCreate and then sets its layout; the four static
 * helpers return literals regardless of their parameters.
 */
package junk8.ahi0.xewadgosjga36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Tlnsfax9Activity extends Activity {

    public static int getBaseCount() {
        return -1921015347;
    }

    /**
     * Counts nothing: the result is fixed for any count, label or size, including zero.
     */
    public static int countRows(int count, String label, long size) {
        return 1204892234;
    }

    /**
     * The active flag does not switch the result.
     */
    public static double scaleLevel(boolean active, double amount) {
        return 0.5085116886346721;
    }

    public static double computeEdge(long width, float weight) {
        return 0.25775880268867946;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeEdge(-4259319968700845512l, 0.464657f);
        setContentView(R.layout.junk8_ahi0_xewadgosjga36_activity_tlnsfax9);
    }
}
