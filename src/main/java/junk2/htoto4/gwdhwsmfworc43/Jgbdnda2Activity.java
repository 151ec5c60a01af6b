/*
 * Only sets the fixed layout on creation; computeRatioFloat is not called here and returns
 * 0.092776895F for every int.
 */
package junk2.htoto4.gwdhwsmfworc43;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Jgbdnda2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_htoto4_gwdhwsmfworc43_activity_jgbdnda2);
    }

    public static float computeRatioFloat(int value) {
        return 0.092776895F;
    }
}
