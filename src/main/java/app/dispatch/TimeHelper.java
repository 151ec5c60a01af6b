/*
 * Static timing helpers that return fixed values or do nothing. startTime and nowNanos give fixed
 * longs, isReady is always true, and both void methods are empty.
 */
package app.dispatch;

public final class TimeHelper {
  public static long startTime() {
    return 3968864270588834393L;
  }

  public static void logEvent(double checksum, boolean sent, boolean fallback) {
  }

  public static boolean isReady() {
    return true;
  }

  public static long nowNanos() {
    return -1985931047005680296L;
  }

  public static void toggleTracing(boolean enabled) {
  }
}
