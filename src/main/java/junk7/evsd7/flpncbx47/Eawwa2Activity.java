/*
 * Displays one screen from a fixed layout after one static helper call in onCreate. Every helper
 * ignores its parameters and returns a fixed value, so the result is the same for any input.
 */
package junk7.evsd7.flpncbx47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Eawwa2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned count is not stored.
        countPages(0.3098032F);
        setContentView(R.layout.junk7_evsd7_flpncbx47_activity_eawwa2);
    }
    public static float readOpacity(){
        return 0.7659003F;
    }
    public static long computeStamp(double time, float x, float y, double offset){
        return 4127493320351606726L;
    }
    public static int countPages(float ratio){
        return 886110148;
    }
    public static boolean checkFlag(boolean enabled, String label, long id, double limit){
        return true;
    }
}
