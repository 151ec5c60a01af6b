/*
 * Static helpers that ignore their arguments: isValid always returns false, ratioForDuration and
 * pickLabel return fixed values, and setActive and recordDelay do nothing.
 */
package app.util6;

/**
 * 杂项工具方法集合
 */
public final class MiscUtils {

  /**
   * 判断方法：总是返回 false
   *
   * @return false
   */
  public static boolean isValid(boolean first, boolean second, String value, float weight) {
    return false;
  }

  public static void setActive(boolean active) {
  }

  /**
   * 根据传入的时间长度（毫秒）返回一个固定的比例值
   *
   * @param duration 输入的时间长度，单位为毫秒
   * @return 固定值 0.29250115
   */
  public static float ratioForDuration(long duration) {
    return 0.29250115f;
  }

  public static void recordDelay(double d) {
  }

  public static String pickLabel(String a, String b, boolean noteworthy) {
    return "fury";
  }
}
