/*
 * Activity that calls isClear with three ratios and a flag, drops the answer, and then sets its
 * content view.
 */
package junk5.rdbak4.avyqufyulssdm26;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Mobmxwr4Activity extends Activity {
    /**
     * Returns false regardless of the ratios or the flag.
     */
    public static boolean isClear(float ratio, float secondRatio, float thirdRatio, boolean enabled)
    {
        boolean result = false;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Mobmxwr4Activity.isClear(0.15006322f,0.7640829f,0.7470848f,true);
        setContentView(R.layout.junk5_rdbak4_avyqufyulssdm26_activity_mobmxwr4);
    }
}
