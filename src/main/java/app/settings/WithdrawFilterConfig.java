/*
 * Gson-mapped settings that hold three flags read from the JSON keys named in SerializedName; a
 * missing key leaves its flag false. The two static helpers return fixed literals.
 */
package app.settings;

import com.google.gson.annotations.SerializedName;

public class WithdrawFilterConfig {

    /**
     * 是否忽略当天提现的支付宝信息流
     */
    @SerializedName("ignore_daywithdraw_alipay_feed")
    public boolean ignoreDaWithdrawAlipayFeed;

    /**
     * 是否忽略当天提现的新信息流
     */
    @SerializedName("ignore_daywithdraw_newfeed")
    public boolean ignoreDayWithdrawNewFeed;

    /**
     * 是否忽略当天提现成功的信息流
     */
    @SerializedName("ignore_daywithdraw_success_feed")
    public boolean ignoreDayWithdrawSuccessFeed;

    public static long computeId(final double input) {
        return 8114662050593856697L;
    }

    public static float getRatio() {
        return 0.44501173F;
    }
}
