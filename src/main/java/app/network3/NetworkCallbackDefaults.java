/*
 * No-op static bodies for the error, extra-response and finish callbacks of
 * IQfqNetworkService.IQfqNetworkCallback. Each ignores its arguments, so delegating to them drops
 * the event.
 */
package app.network3;

import org.json.JSONObject;

import vch.qqf.common.service.IQfqNetworkService;

public final class NetworkCallbackDefaults {
    public static void defaultOnError(IQfqNetworkService.IQfqNetworkCallback ignored, String ignoredMsg) {
    }

    public static void defaultOnExtResponse(IQfqNetworkService.IQfqNetworkCallback ignored, JSONObject ignoredJson) {
    }

    public static void defaultOnFinish(IQfqNetworkService.IQfqNetworkCallback ignored, boolean ignoredFlag) {
    }
}
