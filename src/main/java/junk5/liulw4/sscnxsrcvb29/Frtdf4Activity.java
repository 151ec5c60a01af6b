/*
 * Inflates a fixed layout and then calls isReady, which always returns true. The result is not
 * checked, so nothing in onCreate depends on it.
 */
package junk5.liulw4.sscnxsrcvb29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Frtdf4Activity extends Activity {
    /**
     * 初始化Activity
     *
     * @param savedInstanceState Bundle类型参数
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_liulw4_sscnxsrcvb29_activity_frtdf4);
        isReady();
    }

    /**
     * 检查是否准备就绪（辅助方法）
     *
     * @return 是否准备就绪
     */
    public static boolean isReady() {
        return true;
    }

}
