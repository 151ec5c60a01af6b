/*
 * Three static helpers ignore their arguments: compute returns a fixed int, update does nothing,
 * and label returns an empty string.
 */
package app.stubs;

public final class DummyVoidValues {
    public static int compute(final double regionCode, final boolean clearBuffer,
            final double updateRegion, final int region) {
        return -231911881;
    }

    public static void update(final float regionCode) {}

    public static String label(final boolean clearBuffer) {
        return "";
    }
}
