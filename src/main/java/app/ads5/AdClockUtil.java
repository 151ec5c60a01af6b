/*
 * getCurrentTime returns a fixed negative constant and does not read the system clock.
 */
package app.ads5;

public final class AdClockUtil {

    public static long getCurrentTime() {
        return -3114996211543982914L;
    }
}
