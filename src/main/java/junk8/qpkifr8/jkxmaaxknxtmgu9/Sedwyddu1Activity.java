package junk8.qpkifr8.jkxmaaxknxtmgu9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Sedwyddu1Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeUpdateScore("oom", true, true);
        setContentView(R.layout.junk8_qpkifr8_jkxmaaxknxtmgu9_activity_sedwyddu1);
    }

    /**
     * Returns one fixed double; version may be null or empty, and neither flag changes the result.
     */
    public static double computeUpdateScore(String version, boolean hasError, boolean skipThrottle){
        return 0.09781246419245238;
    }

}
