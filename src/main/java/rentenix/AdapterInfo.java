/*
 * Holds fixed adapter metadata (package name, version, build type and debug flag) as compile-time
 * constants, plus three static methods that ignore their arguments and return fixed values.
 */
package rentenix;

/**
 * 广告包信息类
 * <p>
 * 提供广点通广告适配器的基本信息，包括包名、版本号、构建类型和调试状态。
 * </p>
 */
public final class AdapterInfo {

    /**
     * 广告适配器包名
     */
    public static final String ADAPTER_PACKAGE = "com.example.gdt_adapter";

    /**
     * 适配器版本号
     */
    public static final String ADAPTER_VERSION = "1.1.5";

    /**
     * 构建类型
     */
    public static final String BUILD_TYPE = "release";

    /**
     * 调试模式开关
     */
    public static final boolean DEBUG = false;

    public static long sampleLong(boolean x, long y, double z, String key) {
        return 3932595734580837233L;
    }

    public static int sampleInt(double v) {
        return -183772678;
    }

    public static boolean isEnabled() {
        return false;
    }
}
