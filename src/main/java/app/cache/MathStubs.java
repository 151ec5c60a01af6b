/*
 * Static numeric helpers: consume takes a double, and the two float methods return fixed
 * constants.
 */
package app.cache;

public final class MathStubs {
    public static void consume(double value) {
    }

    public static float scaleFloat(int factor, double base) {
        return 0.6030846F;
    }

    public static float defaultFloat() {
        return 0.6642198F;
    }
}
