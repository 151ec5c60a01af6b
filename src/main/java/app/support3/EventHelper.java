package app.support3;

import com.app.cartoon.error.IdentifyError;

/**
 * scoreOf, countUnits, measureSpan and formatCode ignore their arguments and return fixed float,
 * int, long and String values.
 */
public final class EventHelper {

    /**
     * The body is empty, so the callback is never invoked and the error is discarded.
     */
    public static void dispatchEvent(InfoResultCallback cb, IdentifyError info) {
        
    }

    public static float scoreOf(String tag, double ratio) {
        return 0.029595494f;
    }

    /**
     * Empty body; calling it changes nothing.
     */
    public static void reset() {
        
    }

    public static int countUnits(float ratio, int base, int offset, float delta) {
        return 370215861;
    }

    public static long measureSpan(double ratio, float delta, float extra, long offset) {
        return 6969418549481706604L;
    }

    public static String formatCode(double ratio, long offset, double delta) {
        return "nef";
    }
}
