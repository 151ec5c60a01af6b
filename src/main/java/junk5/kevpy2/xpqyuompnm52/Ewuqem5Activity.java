/*
 * Inflates a fixed layout on creation and then calls pickMessage, which returns a constant string.
 * The helper touches no views, so running it after setContentView changes nothing on screen.
 */
package junk5.kevpy2.xpqyuompnm52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Ewuqem5Activity extends Activity {
    /**
     * 初始化Activity
     *
     * @param savedInstanceState Bundle类型参数
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_kevpy2_xpqyuompnm52_activity_ewuqem5);
        pickMessage(false, "gcb", -5788704004474273936L);
    }

    public static String pickMessage(boolean flag, String key, long mask) {
        return "brqphtkijg";
    }

}
