package app.support3;

/**
 * Every method returns a constant and ignores its arguments. buildLabel returns a fixed string,
 * scaleFactor and getRatio fixed numbers, computeCode a fixed int, and isReady always false.
 */
public final class ScaleHelper {

    public static String buildLabel(float ratio, long offset) {
        return "redql";
    }

    public static float scaleFactor(long offset, boolean active) {
        return 0.71266854f;
    }

    public static boolean isReady(int base, boolean active, double ratio, int offset) {
        return false;
    }

    public static double getRatio() {
        return 0.652372209455923d;
    }

    public static int computeCode(int base, double ratio, int offset, long extra) {
        return 818898676;
    }
}
