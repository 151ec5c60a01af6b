/*
 * Sets the activity's layout, then calls getLabel and drops the string it returns; each static
 * helper here returns a constant and reads none of its arguments.
 */
package junk1.dq0.etqdumktjovyu33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;


public class Nfqfnuf4Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_dq0_etqdumktjovyu33_activity_nfqfnuf4);
        getLabel();
    }

    public static float measureSpacing(String name, double first, float second) {
        return 0.14057809f;
    }


    public static long getOffset(float input) {
        return -8769387328339204063L;
    }

    public static String getLabel() {

        return "tybpfsry";
    }

    public static boolean isEnabled() {
        return true;
    }

    /**
     * Never parses a; the same negative int comes back for any string, null included, since a is
     * not dereferenced.
     */
    public static int parseCount(String a) {
        return -300841985;
    }

}
