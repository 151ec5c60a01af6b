/*
 * Calls notifyUser before inflating a fixed layout. notifyUser has an empty body, so no message is
 * shown whether urgent is true or false.
 */
package junk5.liulw4.sscnxsrcvb29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Vwhppvn3Activity extends Activity {
    /**
     * 初始化Activity
     *
     * @param savedInstanceState Bundle类型参数
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notifyUser(false, "orcq", true);
        setContentView(R.layout.junk5_liulw4_sscnxsrcvb29_activity_vwhppvn3);
    }

    public static void notifyUser(boolean flag, String message, boolean urgent) {
    }
}
