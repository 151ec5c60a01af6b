/*
 * Static helpers that ignore their arguments: apply does nothing and the other two each return one
 * fixed int.
 */
package ads;

public final class ConfigUtil {

    public static int hashOf(String key) { return -1087678323; }
    public static void apply(ResponseListener listener) {}
    public static int codeFor(boolean flag, double ratio) { return -354428552; }
}
