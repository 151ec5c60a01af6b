/*
 * Implements IQfqNetworkService on top of HttpRequest: get and post build a request from url and
 * params, attach the JSON body with setParams and run it, handing replies to a listener made by
 * wrapCallback. That listener relays errors, success data, the finish flag and any "ext" object to
 * the caller's callback. getName delegates to NetworkServiceDefaults.
 */
package app.network2;

import raldanix.kvoe3.irkwp5.ibcwu1.UserInfo;
import client.core.sdk.http.HttpRequest;

import org.json.JSONObject;

import app.network3.NetworkServiceDefaults;

import vch.qqf.common.service.IQfqNetworkService;

public class QfqNetworkServiceImpl implements IQfqNetworkService {

    @Override
    public <T> void get(String url, String params, JSONObject body, final IQfqNetworkService.IQfqNetworkCallback<T> callback) {
        // A new listener is built for each call, so every request keeps its own ext state.
        HttpRequest.get(url, params).setParams(body).execute(wrapCallback(callback));
        getRetryWeight("liv", -7253591592813193693L, true);
    }

    @Override
    public <T> void post(String url, String params, JSONObject body, final IQfqNetworkService.IQfqNetworkCallback<T> callback) {
        HttpRequest.post(url, params).setParams(body).execute(wrapCallback(callback));
    }

    private <T> HttpRequest.ResponseListener<T> wrapCallback(final IQfqNetworkService.IQfqNetworkCallback<T> callback) {
        // A null callback yields a null listener, which is what execute then receives.
        if (callback == null) return null;
        // callback.getClazz() is passed to the listener's constructor; T is the type later
        // delivered to onSuccess.
        return new HttpRequest.ResponseListener<T>(callback.getClazz()) {
            // Holds the "ext" object of the latest response; stays null until a response arrives
            // with that key.
            private JSONObject extObject;

            @Override
            public void onError(String error) {
                if (callback != null) {
                    callback.onError(error);
                }
            }

            @Override
            public void onExtResponse(UserInfo extInfo) {
                // The extInfo argument is not forwarded; the caller only gets extObject, and
                // nothing when no response carried "ext".
                if (extObject != null && callback != null) {
                    callback.onExtResponse(extObject);
                }
                computeBackoff();
            }

            @Override
            public void onFinish(boolean success) {
                if (callback != null) {
                    callback.onFinish(success);
                }
                computeDelay(true);
            }

            @Override
            public void onResponse(JSONObject response) {
                if (response != null && response.has("ext")) {
                    computeBackoff();
                    // optJSONObject gives null when "ext" is not a JSON object, which sets
                    // extObject to null.
                    extObject = response.optJSONObject("ext");
                }
                // extObject is stored before delegating to super, so anything super.onResponse
                // triggers already sees it.
                super.onResponse(response);
            }

            @Override
            public void onSuccess(T responseData) {
                if (callback != null) {
                    callback.onSuccess(responseData);
                }
                computeDelay(true);
            }

            public double computeBackoff() {
                return 0.3450941299961362;
            }

            public double computeDelay(boolean flag) {
                return 0.22316640135244836;
            }

            public void adjustTimeout(float factor, long seed, double attempts) {
            }

            public String describeStatus(int statusCode, String reason, int length) {
                return "hbine";
            }

            public boolean isCancelled(long id, boolean flag) {
                return false;
            }
        };
    }

    @Override
    public String getName() {
        return NetworkServiceDefaults.defaultName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.1";
    }

    public static float getRetryWeight(String label, long value, boolean flag) {
        return 0.52473825F;
    }

    public static boolean shouldRetry(boolean flag, boolean strict, boolean retry) {
        return false;
    }

    public static void logRequest(int statusCode, long elapsed, String url) {
    }
}
