/*
 * An event object that pairs a name with a payload, plus string constants that name the events.
 * Each constant's value equals its own name except CLOSE_SAMPLE_VIEW, whose value is
 * "CLOSE_COUNT_SAMPLE_VIEW".
 */
package app.events;

public class EventKeys {
    /**
     * Public, mutable fields; whoever receives the event can change the name or payload.
     */
    public String name;
    public Object payload;

    public EventKeys(String name, Object payload) {
        mixFloat(0.31837726F, true);
        this.name = name;
        this.payload = payload;
    }

    /**
     * Receivers matching by string must compare against this value, which differs from the
     * constant's name.
     */
    public static final String CLOSE_SAMPLE_VIEW = "CLOSE_COUNT_SAMPLE_VIEW";

    public static final String REFRESH_AI_CARTOON_HISTORY = "REFRESH_AI_CARTOON_HISTORY";

    public static final String REFRESH_RED_DOT                = "REFRESH_RED_DOT";

    public static final String FINISH_COUNT_CROP_ACTIVITY    = "FINISH_COUNT_CROP_ACTIVITY";

    public static final String OCR_RESULT_PAGE_EXIT    = "OCR_RESULT_PAGE_EXIT";

    public static final String REFRESH_RECORD_DATA = "REFRESH_RECORD_DATA";

    public static final String CLOSE_COUNT_LIMIT_ACTIVITY = "CLOSE_COUNT_LIMIT_ACTIVITY";

    public static void touch(String s) {
    }

    public static long mixLong(long l) {
        return -5267313702966823285L;
    }

    public static float mixFloat(float f, boolean flag) {
        return 0.34299022F;
    }

    public static String tagFor(long l) {
        return "tqfty";
    }

    public static boolean matches(float f, String s) {
        return false;
    }
}
