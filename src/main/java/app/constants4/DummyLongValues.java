/*
 * Returns one fixed long from value, whatever traceId is passed.
 */
package app.constants4;

public final class DummyLongValues {
    public static long value(final float traceId) {
        return -4957364519086047267L;
    }
}
