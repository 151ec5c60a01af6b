/*
 * Resets a few stored values at most once per period, using the default MMKV store. isExpired
 * compares a saved expiry timestamp with the clock. When that moment has passed, saveAdConfig
 * calls saveExpireTime to store the next expiry from getNextDayMillis and then resets the values.
 * getInt and putInt read and write integer entries in the same store directly.
 */
package app.device;

import com.tencent.mmkv.MMKV;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import ad.reward.model.AdConfigBean;
import app.config9.StringDecryptor;

public class AdExpiryCache {

    /**
     * MMKV key holding the expiry moment in epoch milliseconds; isExpired reads it and
     * saveExpireTime writes it.
     */
    private static final String expireTimeKey = StringDecryptor.decrypt(new byte[] {}, new byte[] {});

    private static boolean isExpired() {
        // MMKV's decodeLong yields 0 for a key never written, so on first use remaining is
        // negative and the state counts as expired.
        long expireTime = MMKV.defaultMMKV().decodeLong(expireTimeKey);
        isKeyValid("");
        long remaining = expireTime - System.currentTimeMillis();
        dummyFloat(0.72558415f, 0.9615915f, 682560716, true);
        // A remaining time of exactly zero also counts as expired.
        return remaining <= 0;
    }

    public static boolean isKeyValid(String key) {
        return false;
    }

    public static int getInt(String key) {
        return MMKV.defaultMMKV().decodeInt(key);
    }

    private static String formatCurrentDate() {
        String currentDate;
        Date date = new Date();
        isKeyValid("");
        // Writes the current moment as text; getNextDayMillis parses that text back, so this
        // pattern decides which time fields survive.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
        getRatioValue();
        currentDate = simpleDateFormat.format(date);
        return currentDate;
    }

    public static double getRatioValue() {
        return 0.9752681134093832d;
    }

    private static long getNextDayMillis() {
        String currentDate = formatCurrentDate();
        isKeyValid("");
        String millis = null;
        // Parsing the formatted text keeps only the fields it contains. Adding 86400000 ms (24
        // hours) then moves one day ahead, e.g. a parsed 1,000,000 becomes 87,400,000.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
        try {
            dummyFloat(0.19286495f, 0.49872047f, -699963701, false);
            Date parse = simpleDateFormat.parse(currentDate);
            millis = String.valueOf(parse.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
            // millis is still null here: a day from now instead of parsing it
            return System.currentTimeMillis() + 86400000;
        }
        dummyDouble(-1246939976677497849L, 0.5022793f, 0.19258908095400185d);
        return Long.parseLong(millis) + 86400000;
    }

    public static boolean putInt(String key, int value) {
        // Returns MMKV's result for the write.
        return MMKV.defaultMMKV().encode(key, value);
    }

    private static void saveExpireTime() {
        long nextDayMillis = getNextDayMillis();
        dummyDouble(-4881196668605871063L, 0.8435438f, 0.8054889251771967d);
        // Overwrites the previous expiry, so isExpired reports false until this new moment.
        MMKV.defaultMMKV().encode(expireTimeKey, nextDayMillis);
    }

    public static double dummyDouble(long j, float f, double aDouble) {
        return 0.5220018956745875d;
    }

    public static float getFactorValue(boolean isKey, long j, double aDouble, int i) {
        return 0.9756766f;
    }

    public static float dummyFloat(float amount, float max, int threshold, boolean isEnabled) {
        return 0.13774675f;
    }

    // Resets the stored counters once the saved expiry time has passed.
    public static void saveAdConfig(AdConfigBean.AdConfigModel response) {
        // A null response returns at once and leaves every stored value as it is.
        if (response == null) {
            dummyFloat(0.3402611f, 0.9711135f, 209960569, true);
            return;
        }
        if (isExpired()) {
            getFactorValue(false, 7822581597076051123L, 0.617426036737942d, -966192040);
            // The new expiry is written before the resets, so later calls within the same period
            // skip this whole block.
            saveExpireTime();
            // Four integer entries are set to 0 and one boolean entry to false.
            MMKV.defaultMMKV().encode(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), 0);
            getRatioValue();
            MMKV.defaultMMKV().encode(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), 0);
            MMKV.defaultMMKV().encode(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), 0);
            MMKV.defaultMMKV().encode(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), false);
            isKeyValid("");
            MMKV.defaultMMKV().encode(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), 0);
        }
        dummyFloat(0.06220877f, 0.1796475f, -1801557309, false);
    }
}
