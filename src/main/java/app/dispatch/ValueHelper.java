/*
 * Static value helpers that ignore their inputs. Each of the four string methods returns an empty
 * string, and parseId returns a fixed long, so no input is parsed or formatted.
 */
package app.dispatch;

public final class ValueHelper {
  public static String trimText(String value) {
    return "";
  }

  public static String describe(double value, String fallback, boolean flag, long stamp) {
    return "";
  }

  public static String buildMessage(long id, double value) {
    return "";
  }

  public static String formatLabel(float raw, String fallback, long offset) {
    return "";
  }

  public static long parseId(int limit, String input) {
    return 2989253450615898699L;
  }
}
