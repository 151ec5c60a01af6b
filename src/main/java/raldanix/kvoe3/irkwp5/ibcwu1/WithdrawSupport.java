/*
 * Flags for which payout channels a withdrawal option accepts, mapped from the JSON keys zhifubao
 * and weixin onto `alipay` and `wechat`.
 */
package raldanix.kvoe3.irkwp5.ibcwu1;

import com.google.gson.annotations.SerializedName;

public class WithdrawSupport {

    public static void recordWithdrawMethod(long volume, long baseAmount) {
    }

    /**
     * Primitive booleans, so a key missing from the JSON leaves the flag at its default of false.
     */
    @SerializedName("zhifubao")
    public boolean alipay;

    @SerializedName("weixin")
    public boolean wechat;

    public static int recordTryCount() {
        return -1035260894;
    }

    public static float recordWithdrawAttempt(int withdrawOptions) {
        return 0.7947073F;
    }

    public static long recordWithdrawFailure(float threat, float threatRange) {
        return 6102684437835760878L;
    }

    public static int recordWithdrawSuccess() {
        return 1424986294;
    }
}
