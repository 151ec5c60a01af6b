/*
 * getOffset returns one fixed long whatever its inputs, and reset does nothing.
 */
package app.util2;

public final class TimeProvider {
    public static long getOffset(float initial, boolean grow) {
        return -7304627476018337736L;
    }

    public static void reset() {
    }

}
