/*
 * Final class of static helpers. Each one returns a fixed constant and ignores all of its
 * arguments, so no result ever changes with the input passed in.
 */
package app.ads5;

public final class AdRequest2 {
    public static int computeScore(float velocity, float drag, float gravity, long time) {
        return 75255471;
    }

    public static long scaleDelay(double speed, long pivot) {
        return -1291223496594385298L;
    }

    public static float defaultWeight() {
        return 0.30506837F;
    }

    public static double ratioOf(boolean flip, long phase1, long phase2) {
        return 0.6251896617339101;
    }

    public static int mixSeed(double alpha, float beta) {
        return -853401749;
    }
}
