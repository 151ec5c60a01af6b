/*
 * Displays one screen from a fixed layout after calling a parameterless static getter that returns
 * a constant float.
 */
package junk7.arxeq3.lixdgvr24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Rtsjdrip1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getElevation();
        setContentView(R.layout.junk7_arxeq3_lixdgvr24_activity_rtsjdrip1);
    }
    public static float getElevation() { return 0.73340684f; }
}
