/*
 * Central holder of numeric codes, string keys and a base service address used across the app.
 * Almost all members are compile-time constants, which the compiler inlines into every class that
 * reads them, so changing a value means recompiling the code that uses it. The only mutable state
 * is the two public boolean flags, of which the static block sets only IS_DEBUG.
 */
package app.constants;

public class Constants {

    /**
     * Not assigned here, so it starts as false; being public and non-final, any class can change
     * it at runtime.
     */
    public static boolean IS_TEST_MODE;
    public static boolean IS_DEBUG;

    static {
        // The returned token is discarded; the only lasting effect of this block is setting
        // IS_DEBUG to false.
        buildToken(-314003408, -1939673645, 7915279500932751589L);
        IS_DEBUG = false;
    }

    /**
     * Returns a fixed value whatever the two ints and the long are.
     */
    public static String buildToken(int first, int second, long value) {
        return "";
    }

    /**
     * Has an empty body, so calling it leaves both flags as they are.
     */
    public static void reset() {}

    /**
     * Codes of the same thousands range sit together here, such as 9000 and 9001 or 9020 and 9021,
     * while 1201 to 1204 run in single steps.
     */
    public final static int CODE_1201 = 1201;
    public final static int CODE_1202 = 1202;
    public final static int CODE_1203 = 1203;
    public final static int CODE_1204 = 1204;
    public final static int CODE_2000 = 2000;
    public final static int CODE_2001 = 2001;
    public final static int CODE_3000 = 3000;
    public final static int CODE_3001 = 3001;
    public final static int CODE_4000 = 4000;
    public final static int CODE_4001 = 4001;
    public final static int CODE_5000 = 5000;
    public final static int CODE_7001 = 7001;
    public final static int CODE_7002 = 7002;
    public final static int CODE_9000 = 9000;
    public final static int CODE_9001 = 9001;
    public final static int CODE_9010 = 9010;
    public final static int CODE_9011 = 9011;
    public final static int CODE_9020 = 9020;
    public final static int CODE_9021 = 9021;
    public final static int CODE_30001 = 30001;

    /**
     * Several differently suffixed names share one value, e.g. CODE_1_B to CODE_1_H are all 1, so
     * a single switch cannot use two of them as case labels, and the value alone cannot tell them
     * apart.
     */
    public final static int CODE_1_D = 1;
    public final static int CODE_1_H = 1;
    public final static int CODE_2_H = 2;
    public final static int CODE_2_G = 2;
    public final static int CODE_2_F = 2;
    public final static int CODE_2_E = 2;
    public final static int CODE_2_D = 2;
    public final static int CODE_2_C = 2;
    public final static int CODE_2_B = 2;
    public final static int CODE_1_C = 1;
    public final static int CODE_1_B = 1;
    public final static int CODE_1_E = 1;
    public final static int CODE_1_F = 1;
    public final static int CODE_1_G = 1;
    public final static int CODE_3_E = 3;
    public final static int CODE_2 = 2;
    public final static int CODE_101 = 101;
    public final static int CODE_101_B = 101;
    public final static int CODE_4_C = 4;
    public final static int CODE_4_B = 4;
    public final static int CODE_4 = 4;
    public final static int CODE_99 = 99;
    public final static int CODE_1 = 1;
    public final static int CODE_106 = 106;
    public final static int CODE_3_D = 3;

    /**
     * These string keys hold their own name as their value, so a key read back from storage or an
     * intent shows directly which constant wrote it.
     */
    public static final String TEMPERATURE_MEASURE_PINNED_SHORTCUT_ID = "TEMPERATURE_MEASURE_PINNED_SHORTCUT_ID";
    public static final String TEMPERATURE_MEASURE_DYNAMIC_SHORTCUT_ID = "TEMPERATURE_MEASURE_DYNAMIC_SHORTCUT_ID";
    public static final String MEASURE_DYNAMIC_SHORTCUT_ID = "MEASURE_DYNAMIC_SHORTCUT_ID";
    public static final String MEASURE_PINNED_SHORTCUT_ID = "MEASURE_PINNED_SHORTCUT_ID";
    public static final String FIRST_SCAN_RARE_THING = "FIRST_SCAN_RARE_THING";
    public static final String COUNT_DYNAMIC_SHORTCUT_ID = "COUNT_DYNAMIC_SHORTCUT_ID";
    public static final String COUNT_PINNED_SHORTCUT_ID = "COUNT_PINNED_SHORTCUT_ID";
    public static final String COUNT_BAMBOO_STICK_GUIDE_KEY = "COUNT_BAMBOO_STICK_GUIDE_KEY";
    public static final String COUNT_REINFORCED_GUIDE_KEY = "COUNT_REINFORCED_GUIDE_KEY";
    public static final String COUNT_STEEL_PIPE_GUIDE_KEY = "COUNT_STEEL_PIPE_GUIDE_KEY";
    public static final String COUNT_OBJECT_RESULT_LOCATION_LIST = "COUNT_OBJECT_RESULT_LOCATION_LIST";
    public static final String COUNT_OBJECT_HISTORY_DETAIL_DATA = "COUNT_OBJECT_HISTORY_DETAIL_DATA";
    public static final String COUNT_OBJECT_TOKEN_KEY = "COUNT_OBJECT_TOKEN_KEY";
    public static final String IS_ADDED_WIDGET = "IS_ADDED_WIDGET";
    /**
     * Unlike the keys above, this value is a short camel-case word that differs from the
     * constant's name.
     */
    public static final String APP_WIDGET_KEY = "appWidget";

    /**
     * CODE_100_B duplicates CODE_100, so they compare equal anywhere they are mixed.
     */
    public static final int CODE_100 = 100;
    public static final int CODE_100_B = 100;
    public static final int CODE_102 = 102;
    public static final String BODY_HEIGHT_KEY = "BODY_HEIGHT_KEY";
    public static final int CODE_5 = 5;
    /**
     * These three keys use short lowercase values, which differ from their constant names.
     */
    public static final String SOURCE_KEY = "source";
    public static final String SHORTCUT_KEY = "shortcut";
    public static final String SHORTCUT_ID_KEY = "shortcutId";
    public static final int CODE_5_B = 5;
    public static final int CODE_5_C = 5;
    public static final int CODE_3_C = 3;

    /**
     * Like most string keys here, this one holds its own name.
     */
    public static final String QFQ_INDEX = "QFQ_INDEX";
    public static final int CODE_7_B = 7;
    public static final int CODE_6_B = 6;
    public static final int CODE_3 = 3;
    public static final int CODE_3_B = 3;
    public static final int CODE_9 = 9;
    public static final int CODE_8 = 8;
    public static final int CODE_8_B = 8;
    /**
     * The IDENTIFY and SCAN keys follow a pairing rule: each GUIDE_KEY or FIRST_TIME name goes
     * with a matching DATA or USE name for the same kind of scan, e.g. IDENTIFY_PLANT_GUIDE_KEY
     * beside IDENTIFY_PLANT_DATA.
     */
    public static final String IDENTIFY_TYPE = "IDENTIFY_TYPE";
    public static final String IDENTIFY_CAR_GUIDE_KEY = "IDENTIFY_CAR_GUIDE_KEY";
    public static final String IDENTIFY_CAR_DATA = "IDENTIFY_CAR_DATA";
    public static final String IDENTIFY_QR_CODE_RESULT_DATA = "IDENTIFY_QR_CODE_RESULT_DATA";
    public static final String IDENTIFY_FRUIT_GUIDE_KEY = "IDENTIFY_FRUIT_GUIDE_KEY";
    public static final String IDENTIFY_FRUIT_DATA = "IDENTIFY_FRUIT_DATA";
    public static final String IDENTIFY_ANIMAL_GUIDE_KEY = "IDENTIFY_ANIMAL_GUIDE_KEY";
    public static final String IDENTIFY_ANIMAL_DATA = "IDENTIFY_ANIMAL_DATA";
    public static final String IDENTIFY_PLANT_GUIDE_KEY = "IDENTIFY_PLANT_GUIDE_KEY";
    public static final String IDENTIFY_PLANT_DATA = "IDENTIFY_PLANT_DATA";
    public static final String HISTORY_DETAIL_DATA = "HISTORY_DETAIL_DATA";
    public static final String SAVE_OR_COPY_KEY = "SAVE_OR_COPY_KEY";
    public static final String CREATE_QR_CODE_CONTENT_KEY = "CREATE_QR_CODE_CONTENT_KEY";
    public static final String OCR_TOKEN_KEY = "OCR_TOKEN_KEY";
    public static final String IMG_TOKEN_KEY = "IMG_TOKEN_KEY";
    public static final String IDENTIFY_IMG_DATA = "IDENTIFY_IMG_DATA";
    public static final String IDENTIFY_BANK_CARD_DATA = "IDENTIFY_BANK_CARD_DATA";
    public static final String IDENTIFY_WORD_GUIDE_KEY = "IDENTIFY_WORD_GUIDE_KEY";
    public static final String IDENTIFY_WORD_DATA = "IDENTIFY_WORD_DATA";
    public static final String SCAN_BANK_CARD_FIRST_TIME = "SCAN_BANK_CARD_FIRST_TIME";
    public static final String SCAN_BANK_CARD_USE = "SCAN_BANK_CARD_USE";
    public static final String SCAN_ID_CARD_FIRST_TIME = "SCAN_ID_CARD_FIRST_TIME";
    public static final String SCAN_ID_CARD_USE = "SCAN_ID_CARD_USE";
    public static final String IDENTIFY_ID_CARD_DATA = "IDENTIFY_ID_CARD_DATA";
    public static final int CODE_10 = 10;
    /**
     * The _B codes here repeat CODE_2000, CODE_3000 and CODE_3001 exactly, so a value of 3000
     * cannot show which name produced it.
     */
    public static final int CODE_2000_B = 2000;
    public static final int CODE_3000_B = 3000;
    public static final int CODE_3001_B = 3001;
    /**
     * Ends with a slash, so relative endpoint paths can be appended directly without adding a
     * separator.
     */
    public static final String BASE_URL = "http://service.example/api/";
    public static final int CODE_7 = 7;
    public static final int CODE_13 = 13;
    public static final int CODE_14 = 14;
    public static final int CODE_15 = 15;
    /**
     * 700 to 702 form a consecutive block, declared here in descending order.
     */
    public static final int CODE_702 = 702;
    public static final int CODE_701 = 701;
    public static final int CODE_700 = 700;
    public static final int CODE_11 = 11;
    public static final int CODE_12 = 12;
    public static final int CODE_6 = 6;
    public static final int CODE_6_C = 6;
    /**
     * CODE_6 and CODE_6_C above share the value 6, the same as CODE_6_B.
     */
    public static final int CODE_800 = 800;
}
