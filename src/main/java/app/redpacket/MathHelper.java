/*
 * Static float helpers that each return a fixed value whatever their arguments; ignoreValue does
 * nothing.
 */
package app.redpacket;

public final class MathHelper {

    public static float computeScale(float input, String tag) {
        return 0.8806913f;
    }

    public static void ignoreValue(float v) {
    }

    public static float computeOffset(int dummyValue) {
        return 0.6090992f;
    }
}
