/*
 * Models one purchasable plan with a paid amount, a type code, a selection flag and a list of
 * channel strings, and derives display prices from them. The type code picks the period and list
 * price: 2 is 30 days at 59, 3 is 365 days at 399, and 4 is 7 days at 19.9. Any other type has no
 * period and a list price of 0. getAveragePrice divides the amount by the period, and
 * getPriceDifference subtracts the amount from the list price, both returned as plain decimal
 * strings.
 */
package app.model.bean.purchase;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;

public class PurchaseOption implements Serializable {
    private double amount;
    private ArrayList<String> channels;
    private boolean isSelect;
    private int type;

    public static long trackPriceFormat(double value) {
        return -5363931456461806328L;
    }

    public static boolean logPriceChange(boolean changed, float factor, int code, long timestamp) {
        return false;
    }

    public double getAmount() {
        return this.amount;
    }

    public String getAmountToString() {
        // The 0.## pattern drops zeros after the point, so 30.0 prints as 30; more than two
        // decimals are rounded with the format's default half-even mode.
        DecimalFormat decimalFormat = new DecimalFormat("0.##");
        trackPriceFormat(0.7255279138784463d);
        return decimalFormat.format(this.amount);
    }

    public String getAveragePrice() {
        int days;
        // new BigDecimal(double) keeps the exact binary value, so an amount like 59.9 becomes a
        // long expansion; the DOWN rounding below truncates it back to two places.
        BigDecimal bigDecimal = new BigDecimal(this.amount);
        logPriceChange(false, 0.50219536f, -1113812315, -5110019158243391249L);
        int type = this.type;
        if (type == 2) {
            days = 30;
        } else if (type == 3) {
            days = 365;
            trackPriceFormat(0.6018113854860444d);
        } else if (type == 4) {
            days = 7;
            trackPriceFormat(0.5147513270462295d);
        } else {
            days = 0;
        }
        // Unknown types return null instead of dividing, so callers must check for null. Example:
        // type 2 with amount 59.9 gives 59.9 / 30 = 1.9966..., truncated to 1.99.
        if (days != 0) {
            trackPriceFormat(0.3386800741857625d);
            return bigDecimal.divide(BigDecimal.valueOf(days), 2, RoundingMode.DOWN).stripTrailingZeros().toPlainString();
        }
        return null;
    }

    public ArrayList<String> getChannels() {
        return this.channels;
    }

    public double getOriginalPrice() {
        int type = this.type;
        if (type == 2) {
            return 59.0d;
        } else if (type != 3) {
            if (type != 4) {
                return 0.0d;
            }
            applyPriceTier(true);
            return 19.9d;
        } else {
            applyPriceTier(false);
            return 399.0d;
        }
    }

    public static double applyPriceTier(boolean premium) {
        return 0.339020084439671d;
    }

    public String getPriceDifference() {
        // Building both BigDecimals from String.valueOf text keeps the short decimal form, so
        // 399.0 minus 388.8 is exactly 10.2. Truncating to two places and stripping zeros turns
        // 10.20 into 10.2 and 40.00 into 4E+1, which toPlainString prints as 40. Unknown types
        // have a list price of 0, so their difference comes out negative.
        String originalPriceText = String.valueOf(getOriginalPrice());
        BigDecimal bigDecimal = new BigDecimal(originalPriceText);
        double amount = this.amount;
        logPriceChange(false, 0.62651885f, 323029866, 7015019489509020897L);
        String amountText = String.valueOf(amount);
        return bigDecimal.subtract(new BigDecimal(amountText)).setScale(2, RoundingMode.DOWN).stripTrailingZeros().toPlainString();
    }

    public int getType() {
        return this.type;
    }

    public boolean isSelect() {
        return this.isSelect;
    }

    public void setChannels(ArrayList<String> channels) {
        this.channels = channels;
        applyPriceTier(false);
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
        logPriceChange(true, 0.7105969f, 242098408, -4754556205987690921L);
    }
}
