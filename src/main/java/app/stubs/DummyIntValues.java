/*
 * Both methods ignore their arguments and return fixed ints.
 */
package app.stubs;

public final class DummyIntValues {
    public static int value(final int salt) {
        return 1926964071;
    }

    public static int flagValue(final boolean enabled) {
        return -1008170157;
    }
}
