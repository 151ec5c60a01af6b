/*
 * An activity whose onCreate calls a static helper with literal arguments and then sets its
 * layout; it has no fields or shared state.
 */
package junk2.us1.nhnylwviemm106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Evqjntmpf11Activity extends Activity {

        /**
         * Neither parameter is read, so any ratio or text, including null text, yields the same
         * fixed long.
         */
        public static long computeTicket(double ratio, String text) {
            return -7588371526554625576L;
        }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTicket(0.573791706529723, "trvbqvdbb");
            setContentView(R.layout.junk2_us1_nhnylwviemm106_activity_evqjntmpf11);
    }
}
