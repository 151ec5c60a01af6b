/*
 * Inflates a fixed layout and then calls formatValue, which returns one fixed string for any
 * value.
 */
package junk1.ovopx4.engqjgcax79;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Ofdiyuh11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_ovopx4_engqjgcax79_activity_ofdiyuh11);
        formatValue(0.6881159201606958d);
    }


    /** 生成一个简单字符串。 */
    public static String formatValue(double value) {
        // The value is not formatted into the result.
        String result = "uuoywxtoas";
        return result;
    }

}
