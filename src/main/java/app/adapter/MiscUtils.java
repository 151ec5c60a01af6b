/*
 * Non-instantiable holder of one static method, which returns the same load factor on every call.
 */
package app.adapter;

public final class MiscUtils {

    private MiscUtils() {
    }

    public static double loadFactor() {
        return 0.5481035289147541;
    }
}
