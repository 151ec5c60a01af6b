package app.sdk3;

import org.json.JSONObject;

/**
 * Request contract. Both request methods take a url, a method string, a JSON body and a typed
 * callback.
 */
public interface RequestSdk extends SdkModule {
    <T> void requestPost(String url, String method, JSONObject ignoredJson, ResponseCallback<T> ignoredCallback);

    <T> void requestGet(String url, String method, JSONObject ignoredJson, ResponseCallback<T> ignoredCallback);

    @Override
    String getName();

    /**
     * getClazz returns Class<T>, the type that onSuccess receives. onError exists with and without
     * a numeric code, so implementations must define both.
     */
    public interface ResponseCallback<T> {
        String getRequestUrl();

        Class<T> getClazz();

        void onResponse(JSONObject object);

        void onExtResponse(JSONObject object);

        void onError(int ignoredCode, String ignoredMessage);

        void onSuccess(T data);

        void onFinish(boolean success);

        String getRequestBody();

        void onError(String message);
    }
}
