/*
 * Shows a single screen. onCreate calls margin, which takes no arguments and returns a fixed
 * constant, then inflates its layout.
 */
package junk5.sjwvx3.wdauhdi41;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Skygpsxlg9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        margin();
        setContentView(R.layout.junk5_sjwvx3_wdauhdi41_activity_skygpsxlg9);
    }
    public static float margin() {
        return 0.64500725f;
    }
}
