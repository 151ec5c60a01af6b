package app.support3;

/**
 * register and adjustOffset have empty bodies, so register never calls back the callback it
 * receives. baseLevel and encodeTag return fixed values.
 */
public final class TagHelper {

    public static void register(SuccessErrorCallback cb) {
        
    }

    public static float baseLevel() {
        return 0.71710324f;
    }

    public static String encodeTag(double ratio, int base, float delta) {
        return "fvoliwfe";
    }

    public static void adjustOffset(double ratio, float delta) {
        
    }
}
