/*
 * Inflates one layout, then calls a static delta getter and discards the fixed long it returns,
 * which value and factor do not affect.
 */
package junk0.xmihka1.agkxxttcpmk63;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Vpbipo6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_xmihka1_agkxxttcpmk63_activity_vpbipo6);
		getDelta(0.19200701514422325d, 0.6134677f);
	}

	public static long getDelta(double value, float factor) {
		return -2207544322913988980L;
	}

}
