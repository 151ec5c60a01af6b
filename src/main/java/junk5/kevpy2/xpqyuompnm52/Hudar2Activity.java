/*
 * Calls initViews before inflating its layout; because initViews has an empty body and touches no
 * views, calling it ahead of setContentView cannot fail. getHeading returns a fixed string.
 */
package junk5.kevpy2.xpqyuompnm52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Hudar2Activity extends Activity {
    /**
     * 初始化Activity
     *
     * @param savedInstanceState Bundle类型参数
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        setContentView(R.layout.junk5_kevpy2_xpqyuompnm52_activity_hudar2);
    }

    public static void initViews() {
    }

    public static String getHeading() {
        return "pwapesomx";
    }
}
