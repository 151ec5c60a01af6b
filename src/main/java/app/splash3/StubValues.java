/*
 * Offers static helpers that ignore every argument and return a fixed value: false for the boolean
 * methods, and a constant string, int or double for the others.
 */
package app.splash3;

/**
 * 无实际意义存根值。
 */
public final class StubValues {

    public static boolean stubFalse() {
        return false;
    }

    public static String stubString(float unusedFloat, long unusedLong) {
        return "pggf";
    }

    public static boolean stubBoolean(String unusedLabel) {
        return false;
    }

    public static int stubInt(double unusedDouble, float unusedFloat) {
        return -2137547632;
    }

    public static double stubDouble(float unusedFloat, long unusedLong, double unusedDouble, int unusedInt) {
        return 0.13660806806696946;
    }
}
