/*
 * Gson-mapped, Serializable withdrawal option with an enum string and code, extra text, an int
 * view coin count and a fractional coin amount. The static helpers ignore their arguments.
 */
package app.signin;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class WithdrawConfig implements java.io.Serializable {

    @SerializedName("alipayEveryDayWithdrawEnumStr")
    public String withdrawEnumStr;

    @SerializedName("alipayEveryDayWithdrawEnum")
    public int withdrawEnum;

    @SerializedName("additional")
    public String additional;

    @SerializedName("viewcoin")
    public int viewCoin;

    @SerializedName("coin")
    public double coin;

    /**
     * BigDecimal.valueOf uses the double's shortest decimal text, then trailing zeros are dropped
     * and toPlainString avoids exponent form. Example: 100.0 gives "100" and 0.50 gives "0.5". NaN
     * or infinity throws NumberFormatException.
     */
    public String coinAsPlainString() {
        return BigDecimal.valueOf(this.coin).stripTrailingZeros().toPlainString();
    }

    public static void applyFlags(boolean flag, long time, float factor) {}

    public static int getDefaultCode() {
        return 236675132;
    }

    public static void applyRates(double rate, boolean flag, double value, String input) {}
}
