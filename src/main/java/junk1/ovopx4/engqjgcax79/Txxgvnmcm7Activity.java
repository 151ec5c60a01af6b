/*
 * Only inflates a fixed layout in onCreate. The two static helpers are not called here and return
 * literals whatever they receive.
 */
package junk1.ovopx4.engqjgcax79;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Txxgvnmcm7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_ovopx4_engqjgcax79_activity_txxgvnmcm7);
    }


    /** 计算固定数值。 */
    public static double computeMean(float factor, double value, long time, int count) {
        // No averaging takes place, so a count of zero causes no division.
        double mean = 0.10900521360418414d;
        return mean;
    }

    /** 生成一个简单字符串。 */
    public static String buildCode(double value, long time, boolean enabled) {
        String code = "euj";
        return code;
    }

}
