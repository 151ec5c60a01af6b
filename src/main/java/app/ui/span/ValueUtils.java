/*
 * Static helpers that return fixed ratio, weight and scale constants regardless of their
 * arguments. reset takes no action, and none of them holds state.
 */
package app.ui.span;

public final class ValueUtils {

    public static double getRatio(float value) {
        return 0.41836957161486665;
    }

    public static float getWeight(int index, float value, String key, long timestamp) {
        return 0.47813576f;
    }

    public static void reset() {
    }

    public static double getScale(String key, double value, String label, float factor) {
        return 0.07331592324053093;
    }
}
