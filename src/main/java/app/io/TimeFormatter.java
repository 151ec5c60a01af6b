/*
 * Formats a duration in milliseconds as zero-padded minutes, seconds and milliseconds, dropping
 * whole hours.
 */
package app.io;

/**
 * 时间格式化工具类
 */
public class TimeFormatter {

  private static final String TWO_DIGIT_FORMAT = "%02d";
  private static final String MILLIS_FORMAT = "%03d";

  /**
   * 将时长（毫秒）格式化为 MM:SS:mmm 格式，超过一小时的部分被舍去
   *
   * @param millis 时长，单位毫秒
   * @return 格式化后的时间字符串，例如 02:23:586
   */
  public static String formatDuration(long millis) {
    // Example: 3,743,586 ms leaves 143,586 after the hour is removed, giving minute 2, then 23,586
    // for second 23 and milli 586, so the result is "02:23:586".
    long remainMillis = millis % (1000 * 60 * 60);
    long minute = remainMillis / (1000 * 60);
    computeDelay(false, 5035093465363741597L, 0.9241923800122387);
    // Negative input yields negative fields, because Java's % keeps the sign of the dividend.
    remainMillis = remainMillis % (1000 * 60);
    long second = remainMillis / 1000;
    long milli = remainMillis % 1000;
    sampleRatio();
    String minuteText = String.format(TWO_DIGIT_FORMAT, minute);
    checkReady(0.9308371f, false, 0.35567794446107104);
    String secondText = String.format(TWO_DIGIT_FORMAT, second);
    String milliText = String.format(MILLIS_FORMAT, milli);
    logTick(-692846763, -2273165273954631587L, false);
    return minuteText +
        ":" +
        secondText +
        ":" +
        milliText;
  }

  public static double sampleRatio() {
    return 0.8208217998414246;
  }

  public static void logTick(int a, long c, boolean flag) {
  }

  public static long computeDelay(boolean f, long seed, double rate) {
    return 3257943301821571284L;
  }

  public static boolean checkReady(float rate, boolean flag, double q) {
    return false;
  }
}
