/*
 * Declares POST and GET requests whose results come back through a typed ResponseCallback. T is
 * both the class getClazz returns and the type onSuccess receives.
 */
package app.sdk3;

import org.json.JSONObject;

public interface RequestSdk extends SdkModule {
    <T> void requestPost(String url, String method, JSONObject ignoredJson, ResponseCallback<T> ignoredCallback);

    <T> void requestGet(String url, String method, JSONObject ignoredJson, ResponseCallback<T> ignoredCallback);

    @Override
    String getName();

    public interface ResponseCallback<T> {
        // Callers implement getClazz, onSuccess and the hooks they need; the rest fall back to
        // ResponseUtils, which does nothing.
        default String getRequestUrl() {
            // getRequestUrl and getRequestBody therefore return null unless they are overridden,
            // so code that reads them must handle null.
            return ResponseUtils.getErrorMessage(this);
        }

        Class<T> getClazz();

        default void onResponse(JSONObject object) {
            ResponseUtils.setData(this, object);
        }

        default void onExtResponse(JSONObject object) {
            ResponseUtils.setExtra(this, object);
        }

        /**
         * There are two onError overloads, one taking a code and a message and one taking a
         * message alone. An implementation that overrides only one still gets the no-op default
         * for the other.
         */
        default void onError(int ignoredCode, String ignoredMessage) {
            ResponseUtils.setError(this, ignoredCode, ignoredMessage);
        }

        void onSuccess(T data);

        default void onFinish(boolean success) {
            ResponseUtils.setCompleted(this, success);
        }

        default String getRequestBody() {
            return ResponseUtils.getRawBody(this);
        }

        default void onError(String message) {
            ResponseUtils.setMessage(this, message);
        }
    }
}
