/*
 * Gathers application-wide constants: text fields that StringDecryptor produces from byte-array
 * pairs, two flags, a chain of integer codes where each code is an offset from an earlier one, and
 * three static helpers. The text fields are computed once, when the class is first initialized.
 * Any exception thrown by decrypt at that point would surface as an initialization error for the
 * whole class. The isSupported and isEnabled checks return true for every input, and logTrace has
 * an empty body.
 */
package app.constants2;

import app.config9.StringDecryptor;

/**
 * 定义应用程序常量的类。
 */
public class AppConstants {
    /**
     * Each text field comes from one decrypt call that takes a data array and a key array. The
     * fourteen calls run in declaration order during static initialization.
     */
    public static final String CONFIG_TEXT_01 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String CONFIG_TEXT_02 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String CONFIG_TEXT_03 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String CONFIG_TEXT_04 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String CONFIG_TEXT_05 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String CONFIG_TEXT_06 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String CONFIG_TEXT_07 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String CONFIG_TEXT_08 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String CONFIG_TEXT_09 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String CONFIG_TEXT_10 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String CONFIG_TEXT_11 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String CONFIG_TEXT_12 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String CONFIG_TEXT_13 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String CONFIG_TEXT_14 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * The two flag values sit in separate bits, so combining them with bitwise OR gives 3.
     */
    public static final int FLAG_ONE = 1;
    public static final int FLAG_TWO = 2;

    /**
     * The codes are chained, each one being an earlier code plus a step. A value matches its name
     * only while every step upstream stays unchanged, for example CODE_1400 = 1000 + 100 + 300.
     */
    public static final int CODE_1000 = 1000;
    public static final int CODE_1100 = CODE_1000 + 100;
    public static final int CODE_1400 = CODE_1100 + 300;
    public static final int CODE_2000 = CODE_1400 + 600;
    public static final int CODE_2100 = CODE_2000 + 100;
    public static final int CODE_2200 = CODE_2100 + 100;
    public static final int CODE_2201 = CODE_2200 + 1;
    public static final int CODE_2300 = CODE_2200 + 100;
    public static final int CODE_2301 = CODE_2300 + 1;
    public static final int CODE_2400 = CODE_2300 + 100;
    public static final int CODE_3000 = CODE_2400 + 600;
    public static final int CODE_3001 = CODE_3000 + 1;
    public static final int CODE_3100 = CODE_3000 + 100;
    public static final int CODE_3200 = CODE_3100 + 100;
    public static final int CODE_3300 = CODE_3200 + 100;
    public static final int CODE_3301 = CODE_3300 + 1;
    public static final int CODE_3400 = CODE_3300 + 100;
    /**
     * A step of 1800 takes 3400 to 5200, so no codes are defined between them.
     */
    public static final int CODE_5200 = CODE_3400 + 1800;
    public static final int CODE_5300 = CODE_5200 + 100;
    public static final int CODE_5400 = CODE_5300 + 100;
    public static final int CODE_5800 = CODE_5400 + 400;
    /**
     * A step of 2200 lifts 5800 to 8000.
     */
    public static final int CODE_8000 = CODE_5800 + 2200;
    public static final int CODE_8100 = CODE_8000 + 100;
    public static final int CODE_8400 = CODE_8100 + 300;
    public static final int CODE_9100 = CODE_8400 + 700;
    public static final int CODE_9400 = CODE_9100 + 300;
    public static final int CODE_11000 = CODE_9400 + 1600;
    public static final int CODE_11100 = CODE_11000 + 100;
    public static final int CODE_11200 = CODE_11100 + 100;
    public static final int CODE_11300 = CODE_11200 + 100;
    public static final int CODE_11400 = CODE_11300 + 100;
    public static final int CODE_11500 = CODE_11400 + 100;
    public static final int CODE_11600 = CODE_11500 + 100;
    public static final int CODE_12000 = CODE_11600 + 400;
    public static final int CODE_12100 = CODE_12000 + 100;
    public static final int CODE_12300 = CODE_12100 + 200;
    public static final int CODE_12400 = CODE_12300 + 100;
    public static final int CODE_12500 = CODE_12400 + 100;
    /**
     * CODE_65 is derived by subtraction, 12500 - 12435 = 65, so it depends on the whole chain
     * above. Changing any earlier step shifts both it and CODE_66.
     */
    public static final int CODE_65 = CODE_12500 - 12435;
    public static final int CODE_66 = CODE_65 + 1;
    /**
     * CODE_257 starts a fresh base that is independent of the chain, so edits above affect neither
     * it nor CODE_258 (258).
     */
    public static final int CODE_257 = 257;
    public static final int CODE_258 = CODE_257 + 1;
    /**
     * Returns true whatever ratio, bounds and scale are passed.
     */
    public static boolean isSupported(float ratio, double low, double high, float scale) {
        return true;
    }
    public static void logTrace(int code, long start, long end, boolean flag) {
        // do nothing
    }
    /**
     * Returns true for any id, flag, key and value, including a null key, since none of them is
     * read.
     */
    public static boolean isEnabled(long id, boolean flag, String key, float value) {
        return true;
    }
}
