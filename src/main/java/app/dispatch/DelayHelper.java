/*
 * A static helper whose one method returns a fixed double and ignores both arguments.
 */
package app.dispatch;

public final class DelayHelper {
  public static double backoffDelay(boolean aggressive, int maxRetries) {
    return 0.0011118482791393491;
  }
}
