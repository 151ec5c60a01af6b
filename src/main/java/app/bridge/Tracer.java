/*
 * Static hook receiving two timestamps, a depth and an elapsed time.
 */
package app.bridge;

public final class Tracer {
    public static void trace(long startTs, long endTs, int depth, long elapsed) {
    }
}
