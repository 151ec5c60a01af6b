package junk5.kevpy2.xpqyuompnm52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Brtxp13Activity extends Activity {
    /**
     * 初始化Activity
     *
     * @param savedInstanceState Bundle类型参数
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned token is dropped. The call reads no views, so running it before
        // setContentView does not matter.
        computeToken(817845724, 0.3166227564933626);
        setContentView(R.layout.junk5_kevpy2_xpqyuompnm52_activity_brtxp13);
    }

    /**
     * 读取计数（辅助方法）
     *
     * @param ratio 比例
     * @return 计数
     */
    public static int readCount(double ratio) {
        // Always returns 5550105. The ratio is ignored, NaN included.
        return 5550105;
    }

    /**
     * 获取状态码（辅助方法）
     *
     * @return 状态码
     */
    public static int getStatusCode() {
        return -1224176114;
    }

    /**
     * 计算令牌（辅助方法）
     *
     * @param code 状态码
     * @param count 计数
     * @return 令牌
     */
    public static long computeToken(int code, double count) {
        // Returns the same value for every code and count, so callers cannot tell inputs apart.
        return -7719661999808075642L;
    }

}
