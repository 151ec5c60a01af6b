/*
 * Reads integer settings from the manifest meta-data and formats integer or double counts in units
 * of ten thousand as plain decimal strings. Both integer readers fetch the raw string through
 * AppMetaUtils.getMetaData and trim it before parsing. Every formatter ends in a BigDecimal
 * division by 10000 with FLOOR rounding, followed by a caller-given suffix. Some formatters then
 * strip trailing zeros and others keep them.
 */
package app.support;

import android.content.Context;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.sdk3.ServiceManager;

public class AppConfigHelper {

    public static String formatTenThousandPlain(int value) {
        return formatTenThousandFixed(value, "");
    }

    /**
     * Takes its context from ServiceManager's application, so callers need no context of their
     * own. Text like "-5" or "1.5" is not all digits and yields -1, while a digit string past the
     * int range makes Integer.valueOf throw.
     */
    public static int getConfigInt(String key){
        Context app = ServiceManager.getInstance().getApplication();
        String v = AppMetaUtils.getMetaData(app,key);
        v = v.trim();
        return !TextUtils.isEmpty(v) && TextUtils.isDigitsOnly(v) ? Integer.valueOf(v):-1;
    }

    /**
     * Goes through the zero-stripping path, unlike formatTenThousandPlain: 5000 gives "0.5" here
     * but "0.50" there.
     */
    public static String formatTenThousandTwoPlaces(int value) {
        return formatTenThousandWithSuffix(value, "");
    }

    public static String formatTenThousandWithSuffix(int value, String suffix) {
        return formatTenThousandScaled(value, 2, suffix);
    }

    /**
     * FLOOR rounds toward negative infinity, so at scale 2, 12345 gives "1.23" and -12345 gives
     * "-1.24". After trailing zeros are stripped, 120000 gives "12".
     */
    public static String formatTenThousandScaled(int value, int scale, String suffix) {
        return BigDecimal.valueOf(value).divide(BigDecimal.valueOf(10000.0d), scale, RoundingMode.FLOOR).stripTrailingZeros().toPlainString() + suffix;
    }

    public static String formatDoubleTenThousand(double ratio, int places, String suffix) {
        return BigDecimal.valueOf(ratio).divide(BigDecimal.valueOf(10000.0d), places, RoundingMode.FLOOR).toPlainString() + suffix;
    }

    public static String formatTenThousandFixed(int value, String suffix) {
        return formatTenThousandWithPlaces(value, 2, suffix);
    }

    public static int readMetaInt(Context context,String key){
        String v = AppMetaUtils.getMetaData(context,key);
        v = v.trim();
        isPositiveScale(1816278819, 0.22299653F);
        return !TextUtils.isEmpty(v) && TextUtils.isDigitsOnly(v) ? Integer.valueOf(v):-1;
    }

    /**
     * Keeps the full number of places, so 120000 with 2 places gives "12.00".
     */
    public static String formatTenThousandWithPlaces(int value, int places, String suffix) {
        return BigDecimal.valueOf(value).divide(BigDecimal.valueOf(10000.0d), places, RoundingMode.FLOOR).toPlainString() + suffix;
    }

    public static boolean isValidRatio(double ratio) {
        return false;
    }

    public static String getPlaceholderTag(int code, float weight, float offset) {
        return "nhmrheceb";
    }

    public static boolean isPositiveScale(int code, float scale) {
        return false;
    }
}
