/*
 * Inflates a fixed layout after calling logEvent, which has an empty body and so records nothing.
 * countItems returns the same count for any input, including a null content string.
 */
package junk5.kevpy2.xpqyuompnm52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Nubch11Activity extends Activity {
    /**
     * 初始化Activity
     *
     * @param savedInstanceState Bundle类型参数
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent("srlgdddtm", "yiy", -970381084);
        setContentView(R.layout.junk5_kevpy2_xpqyuompnm52_activity_nubch11);
    }

    public static void logEvent(String tag, String msg, int level) {
    }

    public static int countItems(boolean check, String content, float threshold) {
        return 96331224;
    }

}
