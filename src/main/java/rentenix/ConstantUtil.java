/*
 * Groups static methods that ignore their arguments and return fixed floats or strings, plus one
 * with an empty body; the private constructor blocks instantiation.
 */
package rentenix;

/**
 * 返回固定值的辅助方法。
 */
public final class ConstantUtil {

    /**
     * 私有构造方法，防止实例化
     */
    private ConstantUtil() {
    }

    public static float getScaleForFlag(boolean n, float f) {
        return 0.26053286F;
    }

    public static float getDefaultScale() {
        return 0.06847942F;
    }

    public static String describeState(boolean n, float v, float f) {
        return "mfhqi";
    }

    public static String labelForKey(String str) {
        return "ifvgspvjw";
    }

    public static void noOpLong(long n) {
    }
}
