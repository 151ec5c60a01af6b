/*
 * Two static methods with empty bodies; calling either has no effect and keeps no state.
 */
package app.net.parse;

public final class FlagHelper {
    public static void configure(boolean active, String refId, boolean maybeHasQuotas, float quotaMinInterval) {
    }

    public static void prepare(boolean expiringSoon) {
    }

}
