/*
 * Displays a fixed layout after calling isInBounds, which returns false for any threshold,
 * strictness or factor. selectMode likewise returns one fixed int whatever index and check it
 * receives.
 */
package junk5.kevpy2.xpqyuompnm52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Tdfbsc3Activity extends Activity {
    /**
     * 初始化Activity
     *
     * @param savedInstanceState Bundle类型参数
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isInBounds(0.8067426f, true, 0.39793938f);
        setContentView(R.layout.junk5_kevpy2_xpqyuompnm52_activity_tdfbsc3);
    }

    public static int selectMode(int index, boolean check) {
        return 1009627205;
    }

    public static boolean isInBounds(float threshold, boolean strict, float factor) {
        return false;
    }

}
