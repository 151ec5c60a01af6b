/*
 * Static helpers that each ignore their arguments and return a fixed value: three floats, one int,
 * and true from isValidCode for any input.
 */
package app.net;

public final class ConstantValues {

    /**
     * Returns a fixed float, not the value passed in.
     */
    public static float identityFloat(float value) {
        return 0.14383608F;
    }

    public static boolean isValidCode(int code, double threshold) {
        return true;
    }

    public static int defaultCode() {
        return -1723874779;
    }

    public static float weightedFloat(boolean flag, double value, boolean ignored, double unused1) {
        return 0.82659F;
    }

    public static float defaultRatio() {
        return 0.21679515F;
    }

}
