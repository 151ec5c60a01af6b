/*
 * Activity screen that, on creation, calls a static label getter, discards its result, then
 * inflates its layout.
 */
package junk8.oltmkd6.djuukxado59;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Cgroixag0Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getLabel();
        setContentView(R.layout.junk8_oltmkd6_djuukxado59_activity_cgroixag0);
    }

    /**
     * Always returns the same float; label, addWeight and salt are never read, so any input, null
     * included, gives this value.
     */
    public static float scoreRatio(String label,boolean addWeight, int salt){
        return 0.4763137F;
    }


    public static int hashKey(String source, String profile){
        return -1507413520;
    }


    public static String getLabel(){
        return "ylgbbhe";
    }

}
