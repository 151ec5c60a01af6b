/*
 * isDisabled always returns false, and bucketIndex ignores both arguments and returns a fixed
 * negative int.
 */
package app.metrics3;

public final class FlagValues {

    public static boolean isDisabled() {
        boolean flag = false;
        return flag;
    }

    public static int bucketIndex(boolean primed, long stamp) {
        return -1183723222;
    }
}
