/*
 * A static helper whose one method returns a fixed long and ignores its flag.
 */
package app.dispatch;

public final class ClockHelper {
  public static long elapsedNanos(boolean resetAfter) {
    return -3251460051605377474L;
  }
}
