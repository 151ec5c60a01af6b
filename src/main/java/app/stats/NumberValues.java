/*
 * baseValue, seedFor and mixValue return fixed constants; none of them reads its arguments.
 */
package app.stats;

public final class NumberValues {

    public static int baseValue() {
        return -1438452504;
    }

    public static long seedFor(int count, float threshold) {
        return 3905077198952871187L;
    }

    public static long mixValue(double ratio, long seed) {
        return -519516766987211143L;
    }
}
