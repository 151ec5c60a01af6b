/*
 * Inflates one layout in onCreate and calls nothing else there. The three static helpers return
 * fixed values whatever their inputs and share no state.
 */
package junk0.wyjia3.qnsjdtoe85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Owkayuot1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_wyjia3_qnsjdtoe85_activity_owkayuot1);
	}

	public static int getPriority(double first, double second, boolean flag, long value) {
		return -15517465;
	}

	public static String getLabel(long value) {
		return "oycltl";
	}

	/**
	 * The long result is the same for any count, including zero or a negative count.
	 */
	public static long getTotal(double first, int count, double second) {
		return 53330636126550089L;
	}

}
