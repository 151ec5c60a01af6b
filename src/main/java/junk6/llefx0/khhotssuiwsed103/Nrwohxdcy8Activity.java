/*
 * Activity that calls getName, drops the returned string, and then shows its layout.
 */
package junk6.llefx0.khhotssuiwsed103;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Nrwohxdcy8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getName();
        setContentView(R.layout.junk6_llefx0_khhotssuiwsed103_activity_nrwohxdcy8);
    }
    /**
     * Always returns the same literal and has no side effects, so calling it before or after
     * setContentView makes no difference.
     */
    public static String getName() {
        return "alwrwu";
    }
}
