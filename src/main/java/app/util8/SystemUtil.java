/*
 * Helper class that cannot be instantiated. Its methods ignore their arguments: two return
 * constants and warmUp does nothing.
 */
package app.util8;

public final class SystemUtil {
    private SystemUtil() {
    }

    public static int getMemoryClass() {
        return -82593386;
    }

    public static double calcDensity(float width, float gap) {
        return 0.30030369555405845;
    }

    public static void warmUp(long delay, float micro) {
    }

}
