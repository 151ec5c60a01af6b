/*
 * Shows one screen from a fixed layout after calling computeAlpha, which returns the same float
 * for any inputs.
 */
package junk7.evsd7.flpncbx47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Pvlcsrpn5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeAlpha(0.606775382831733, 0.7850169826745452, 7362629227568403430L, "muuvw");
        setContentView(R.layout.junk7_evsd7_flpncbx47_activity_pvlcsrpn5);
    }
    /**
     * None of a, b, id or label affects the result.
     */
    public static float computeAlpha(double a, double b, long id, String label){
        return 0.55388385F;
    }
}
