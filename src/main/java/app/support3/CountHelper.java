package app.support3;

/**
 * Four static methods, each returning a fixed int, float or long whatever it is given; pickCount
 * takes no arguments.
 */
public final class CountHelper {

    public static int mixValues(boolean enabled, boolean active, int base, float ratio) {
        return 978035802;
    }

    public static int pickCount() {
        return -1803244142;
    }

    public static float rateOf(long offset) {
        return 0.2400896f;
    }

    public static long widen(int base) {
        return 6929703869571220936L;
    }
}
