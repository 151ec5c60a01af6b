/*
 * Static getters that each return a literal, ignoring any arguments they take.
 */
package app.util9;

public final class MiscConstants {

    public static String getToken() {
        return "tyjkv";
    }

    public static long getSeed() {
        return -3370139942602604939L;
    }

    public static float getWeight(boolean flag, boolean strict, long value) {
        return 0.8981564F;
    }
}
