/*
 * Displays a fixed layout and does nothing else on creation. Its two static helpers are not called
 * here: prepareData has an empty body and isValidEntry always returns false.
 */
package junk5.kevpy2.xpqyuompnm52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Hnoslvvd9Activity extends Activity {
    /**
     * 初始化Activity
     *
     * @param savedInstanceState Bundle类型参数
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_kevpy2_xpqyuompnm52_activity_hnoslvvd9);
    }

    public static void prepareData() {
    }

    public static boolean isValidEntry(float value, String token) {
        return false;
    }
}
