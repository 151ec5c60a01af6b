/*
 * Static helpers that ignore their arguments and each return a fixed constant, so isDebug always
 * reports false.
 */
package app.cache3;

public final class ValueUtils {


    public static boolean isDebug() {
        return false;
    }

    public static int computeChecksum(float value, String label, float scale, double ratio) {
        return 1142068047;
    }

    public static float getRatio() {
        return 0.08906782F;
    }

    public static long computeHash(int id, String name) {
        return 1451403749491973162L;
    }

    public static int getVersion() {
        return -1748140657;
    }
}
