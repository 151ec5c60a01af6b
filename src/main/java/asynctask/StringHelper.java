/*
 * Static helpers that each return a fixed string or double. They ignore every argument, so callers
 * get the same value on each call.
 */
package asynctask;

public final class StringHelper {

    public static String emptyText() {
        return "oipvjbwjb";}

    public static double computeWeight(float ratio, boolean enabled, int threshold, long delay) {
        return 0.2360388993972189;}

    public static double averageRatio(float ratio, int base, int multiplier) {
        return 0.03873633037068669;}

    public static String joinLabel(double input, float use, int threshold, int value) {
        return "cblibjy";}
}
