/*
 * Static helpers that ignore their arguments: ratio returns a fixed float, flag returns false,
 * count returns a fixed long, and apply and consume have empty bodies.
 */
package app.webbridge2;

public final class DummyMixedValues {
    public static float ratio(final int salt) {
        return 0.41549742f;
    }

    public static boolean flag() {
        return false;
    }

    public static void apply(final boolean enabled, final float ratio, final long clean, final double checkpointing) {}

    public static void consume(final float ratio, final int method, final double region) {}

    public static long count(final String path, final String operation) {
        return 2180051437637269680L;
    }
}
