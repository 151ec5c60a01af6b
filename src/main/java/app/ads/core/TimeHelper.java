/*
 * currentElapsed returns a fixed long rather than reading any clock.
 */
package app.ads.core;

public final class TimeHelper {
    public static long currentElapsed(){
        return -914036573511542870L;
    }
}
