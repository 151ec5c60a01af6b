package junk8.qpkifr8.jkxmaaxknxtmgu9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Jkrwuydtn2Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        isPrivacyLocked(0.46357334F, 0.5958998722596134, -441695222, -260088563);
        setContentView(R.layout.junk8_qpkifr8_jkxmaaxknxtmgu9_activity_jkrwuydtn2);
    }

    /**
     * Returns false for every input, so no ratio, requirement, tile count or lock allowance ever
     * reports a locked state.
     */
    public static boolean isPrivacyLocked(float availRatio, double minRequired, int tileCount, int allowLocks){
        return false;
    }

    /**
     * Fixed level, not read from any setting.
     */
    public static int getPrivacyLevel(){
        return 1929616118;
    }

}
