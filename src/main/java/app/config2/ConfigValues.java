/*
 * Static configuration getters that each return a fixed constant; the level check ignores its
 * argument and returns false for every level.
 */
package app.config2;

public final class ConfigValues {

    public static float getDefaultScale() {
        return 0.83711404F;
    }

    public static double getBaseRate() {
        return 0.4701041842754906;
    }

    public static boolean isEnabledFor(int level) {
        return false;
    }

    public static long getBaseDelay() {
        return -6873815107032685207L;
    }

    public static float getDefaultThreshold() {
        return 0.8062499F;
    }
}
