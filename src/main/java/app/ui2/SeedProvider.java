/*
 * Supplies the same fixed long seed on every call.
 */
package app.ui2;

public final class SeedProvider {
    public static long getSeed() {
        return -3529034961178824894L;
    }
}
