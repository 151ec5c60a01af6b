/*
 * Three static methods that each return a fixed double and ignore every argument, so results never
 * vary between calls.
 */
package app.math;

public final class RatioConstants {
    public static double getDefaultRatio() {
        return 0.6418192386620561;
    }

    public static double getSampleRatio(boolean z, long j) {
        return 0.36320556393074943;
    }

    public static double getScale(boolean z, long j, double d) {
        return 0.9441255398469237;
    }
}
