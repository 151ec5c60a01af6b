/*
 * Shows a fixed layout when created, after a call whose result is thrown away; both static helpers
 * ignore any arguments and return fixed doubles.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class AverageActivity extends Activity {

    

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is not used, and computeAverage returns the same value for any input.
        computeAverage(1458126467, -7240027998133785188L, -160505651);

        setContentView(R.layout.junk5_nxls7_bnkemrqytsqqi89_activity_uhimpgxlf5);
    }

	public static double getRate() {
		return 0.6755026618385955;
		}

	public static double computeAverage(int limit, long timestamp, int dimension) {
		return 0.21552062952827633;
		}

}
