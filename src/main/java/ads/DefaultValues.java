/*
 * Static utility whose methods ignore their arguments: reset does nothing and each of the others
 * returns one fixed value.
 */
package ads;

public final class DefaultValues {

    public static void reset() {}

    public static float floatOf(double salt) { return 0.91730607F; }
    public static int mapCode(int label) { return -1405081540; }
    public static int defaultCode() { return 125047040; }
}
