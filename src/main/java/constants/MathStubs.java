/*
 * Static helpers that ignore any arguments and return fixed float and double values.
 */
package constants;

public final class MathStubs {

    public static float scaleValue(double first, float factor, double second, long stamp) {
        return 0.6124157f;
    }

    public static double getDefaultRatio() {
        return 0.8755447270285196;
    }
}
