package api;

import org.json.JSONObject;

import app.sdk3.RequestSdk;

/**
 * Callback shapes for RequestBuilder.request.
 */
public class ApiCallback {

    /**
     * A response callback parsed into T: callers give the class and the success and error
     * handlers; the raw hooks do nothing and a coded error goes to onError(String).
     */
    public abstract static class JsonCallback<T> implements RequestSdk.ResponseCallback<T> {

        @Override
        public String getRequestUrl() {
            return null;
        }

        @Override
        public String getRequestBody() {
            return null;
        }

        @Override
        public void onResponse(JSONObject object) {
        }

        @Override
        public void onExtResponse(JSONObject object) {
        }

        @Override
        public void onError(int code, String message) {
            onError(message);
        }

        @Override
        public void onFinish(boolean success) {
        }
    }
}
