package app.support3;

/**
 * Static methods that ignore every argument and return fixed values: two ints, a long and true.
 * Nothing is computed and no state is kept.
 */
public final class ComputeHelper {

    public static int computeInt(boolean active, long value, float ratio, boolean enabled) {
        return 371318058;
    }

    public static int combineInts(int base, int extra, int offset) {
        return 1459017127;
    }

    public static long computeLong(float ratio, float delta) {
        return 5951980730459825131L;
    }

    public static boolean checkFlag(double ratio, long offset, String tag, float delta) {
        return true;
    }
}
