/*
 * One withdrawal choice: its coin amount, the payout channels it supports, an extra sign-in
 * requirement and a remain value.
 */
package raldanix.kvoe3.irkwp5.ibcwu1;

import com.google.gson.annotations.SerializedName;

public class WithdrawOption {
    public int coin;

    /**
     * Filled from the JSON key drawtypesupport; its `alipay` and `wechat` flags tell which
     * channels this option accepts.
     */
    @SerializedName("drawtypesupport")
    public WithdrawSupport withdrawPlatform;

    public SignInInfo additional;

    @Deprecated
    public int status;

    @Deprecated
    public boolean isMeetViewCount;

    @Deprecated
    public String message;

    public int remain;

    public static String getWithdrawLabel() {
        return "ogotdv";
    }
}
