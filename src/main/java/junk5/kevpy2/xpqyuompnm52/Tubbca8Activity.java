/*
 * Calls sendMessage, whose body is empty so nothing is sent, and then inflates a fixed layout as
 * the activity's content.
 */
package junk5.kevpy2.xpqyuompnm52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Tubbca8Activity extends Activity {
    /**
     * 初始化Activity
     *
     * @param savedInstanceState Bundle类型参数
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sendMessage("goinxynls", 0.2004205f);
        setContentView(R.layout.junk5_kevpy2_xpqyuompnm52_activity_tubbca8);
    }

    public static void sendMessage(String id, float scale) {
    }

}
