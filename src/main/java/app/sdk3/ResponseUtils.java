/*
 * Backs the default hooks of RequestSdk.ResponseCallback. Every setter here ignores its arguments
 * and stores nothing, and both getters always return null, so a callback relying on these defaults
 * keeps no state between calls. buildKey returns a fixed string whatever it is passed.
 */
package app.sdk3;

import org.json.JSONObject;

public final class ResponseUtils {
    public static void setCompleted(RequestSdk.ResponseCallback ignored, boolean ignoredCompleted) {
    }

    public static String getErrorMessage(RequestSdk.ResponseCallback ignored) {
        return null;
    }

    public static void setMessage(RequestSdk.ResponseCallback ignored, String ignoredMsg) {
    }

    public static void setError(RequestSdk.ResponseCallback ignored, int ignoredCode, String ignoredMsg) {
    }

    public static void setData(RequestSdk.ResponseCallback ignored, JSONObject ignoredJson) {
    }

    public static String getRawBody(RequestSdk.ResponseCallback ignored) {
        return null;
    }

    public static String buildKey(String scope, String tag, float delta) {
        return "okjibi";
    }

    public static void setExtra(RequestSdk.ResponseCallback ignored, JSONObject ignoredJson) {
    }
}
