/*
 * compute ignores both arguments and returns one fixed long.
 */
package app.webbridge2;

public final class DummyLongStub {
    public static long compute(final long enabled, final float ratio) {
        return 4955140355392272387L;
    }
}
