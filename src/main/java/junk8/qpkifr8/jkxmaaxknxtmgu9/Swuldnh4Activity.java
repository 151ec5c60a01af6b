package junk8.qpkifr8.jkxmaaxknxtmgu9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Swuldnh4Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeBackupRatio(false);
        setContentView(R.layout.junk8_qpkifr8_jkxmaaxknxtmgu9_activity_swuldnh4);
    }

    /**
     * The same float comes back whether secureFolder is true or false.
     */
    public static float computeBackupRatio(boolean secureFolder){
        return 0.8883153F;
    }

}
