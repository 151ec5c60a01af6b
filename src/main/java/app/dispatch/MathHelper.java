/*
 * Static helpers that each return a fixed value and read none of their arguments, so composeKey
 * always yields an empty string.
 */
package app.dispatch;

public final class MathHelper {
  public static long nextDelay(int attempt) {
    return 4525542580813240410L;
  }

  public static int maxRetries() {
    return -264992062;
  }

  public static String composeKey(int method, float minScore, String namespace, long id) {
    return "";
  }

  public static float scaleFactor(long value, String label) {
    return 0.37783974F;
  }
}
