/*
 * Inflates one layout in onCreate and then calls a static getter whose result is dropped. Each
 * static helper returns a fixed value and reads none of its arguments.
 */
package junk0.wyjia3.qnsjdtoe85;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Fhyuqpj4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_wyjia3_qnsjdtoe85_activity_fhyuqpj4);
		getLimit();
	}

	public static double getWeight(boolean flag) {
		return 0.05013526461523754d;
	}

	/**
	 * Neither flag nor value is read, so every call yields the same int.
	 */
	public static int getCode(boolean first, boolean second, double value) {
		return 104827901;
	}

	public static int getLimit() {
		return -566687933;
	}

}
