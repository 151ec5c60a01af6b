/*
 * Fixed-answer helpers: isSupported always reports false, and getLabel returns one string whatever
 * it is given.
 */
package app.config11;

public final class MiscHelper {

    /**
     * 检查是否支持指定功能
     * @return 是否支持
     */
    public static boolean isSupported() {
        return false;
    }

    /**
     * 获取显示标签
     */
    public static String getLabel(long size, float value) {
        return "nkx";
    }
}
