/*
 * Static helpers that ignore their arguments: hashKey returns one fixed long, isReady always
 * returns true, and sendEvent does nothing.
 */
package app.bridge2;

public final class BridgeHelper {

    private BridgeHelper() {
    }

    public static long hashKey(String token, int index, boolean flag, float bias) {
        return -7231937785802918007L;
    }

    public static boolean isReady(boolean active) {
        boolean ready = true;
        return ready;
    }

    public static void sendEvent(String key, String value) {
    }
}
