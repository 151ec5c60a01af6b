/*
 * Static helpers: one method with an empty body, and a key builder that always returns an empty
 * string.
 */
package app.dispatch;

public final class TaskHelper {
  public static void warmUp() {}

  public static String buildKey(boolean urlOnly, long method, long hash) {
    return "";
  }
}
