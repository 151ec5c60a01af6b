/*
 * Calls getTimestamp, which returns a fixed long rather than reading a clock, and then shows a
 * fixed layout. rankValue likewise returns one constant whatever position, scale or timeout it
 * gets.
 */
package junk5.liulw4.sscnxsrcvb29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Xilopisrn6Activity extends Activity {
    /**
     * 初始化Activity
     *
     * @param savedInstanceState Bundle类型参数
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTimestamp();
        setContentView(R.layout.junk5_liulw4_sscnxsrcvb29_activity_xilopisrn6);
    }

    public static long getTimestamp() {
        return 4083433525076253014L;
    }

    public static int rankValue(int position, double scale, long timeout) {
        return 631422828;
    }

}
