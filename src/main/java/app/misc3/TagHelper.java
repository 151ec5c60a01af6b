/*
 * Constant-result helpers: getTag returns one fixed string and getScore one fixed float, and both
 * ignore every argument.
 */
package app.misc3;

/**
 * 标签辅助工具
 */
public final class TagHelper {

    /**
     * 获取标签
     */
    public static String getTag(double angle, double x_offset, double y_offset, long size) {
        return "rsecix";
    }

    /**
     * 获取分数
     */
    public static float getScore(String tag, boolean showTag) {
        return .21491903f;
    }
}
