/*
 * Two static helpers that ignore their inputs: encodeCode returns a fixed integer and isMatch is
 * always false.
 */
package app.sdk3;

public final class CodecUtils {
    public static int encodeCode(float score, String label, int level, boolean enabled) {
        return 1230339121;
    }

    public static boolean isMatch(double ratio, String input, float score, String expected) {
        return false;
    }
}
