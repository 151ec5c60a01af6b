/*
 * Static text helpers that ignore their arguments. Each of the three string methods returns an
 * empty string, and computeHash returns a fixed int.
 */
package app.dispatch;

public final class TextHelper {
  public static String formatKey(long id, String label, double score) {
    return "";
  }

  public static String buildToken(float a, long id, float b, boolean flag) {
    return "";
  }

  public static String decodeText(String input, double p, int n) {
    return "";
  }

  public static int computeHash(int seed, double n) {
    return 1791459995;
  }
}
