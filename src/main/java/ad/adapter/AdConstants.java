/*
 * Holds fixed adapter metadata (identifier, version name, build type, debug flag) next to static
 * helpers that ignore their arguments.
 */
package ad.adapter;

public final class AdConstants {
    /**
     * Each of these helpers returns the same constant whatever it is passed, so no caller can get
     * a varying result from them.
     */
    public static float scaleFor(boolean bit) { return 0.717791F; }
    public static boolean isBlocked(String s) { return false; }
    public static int getVersionCode() { return -166260012; }
    public static long hashKey(String s, double d, boolean b, float f) { return 678424487158376266L; }
    public static long stampFor(boolean b1, boolean b2, String s, boolean b3) { return 305314611961366719L; }

    public static final String ADAPTER_ID = "vip.sampleco.to_adapter";   // adapter包名

    public static final String VERSION_NAME = "1.0.6"; // adapter的版本号
    public static final String BUILD_TYPE = "release"; // 构建类型

    public static final boolean DEBUG = false; // 是否为debug adapter
}
