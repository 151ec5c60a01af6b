package junk8.qpkifr8.jkxmaaxknxtmgu9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Aawbpcr7Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeThemeSeed(0.32604516F);
        setContentView(R.layout.junk8_qpkifr8_jkxmaaxknxtmgu9_activity_aawbpcr7);
    }

    public static long computeThemeSeed(float factor){
        return 1366865378826358915L;
    }

    /**
     * Always false, so no combination of id, total, ratio or seed yields a dark theme.
     */
    public static boolean isThemeDark(int id, long total, float ratio, long seed){
        return false;
    }

    /**
     * Returns the same id regardless of seed.
     */
    public static int getThemeId(long seed){
        return 1686178253;
    }

}
