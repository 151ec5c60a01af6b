/*
 * Fetches the withdraw options with one GET, adding no parameters, and hands the parsed JSON, or
 * null, to the caller's AdLoaderManager once the request ends.
 */
package app.config;

import org.json.JSONObject;

import client.core.sdk.http.HttpRequest;

import app.net.ApiUrls;

/**
 * Fetches the withdraw config (the withdraw options) from the app server.
 */
public final class WithdrawInfoLoader {
    private static final WithdrawInfoLoader INSTANCE = new WithdrawInfoLoader();

    private WithdrawInfoLoader() {
    }

    public static WithdrawInfoLoader getInstance() {
        return INSTANCE;
    }

    /** Answers the config JSON, or null when the request failed. */
    public void fetchData(AdLoaderManager callback) {
        HttpRequest.get(ApiUrls.getNbBaseUrl(), "v2/Withdraw/WithdrawList")
                .execute(new HttpRequest.ResponseListener<JSONObject>(JSONObject.class) {
                    private JSONObject result;

                    @Override
                    public void onSuccess(JSONObject data) {
                        result = data;
                    }

                    @Override
                    public void onFinish(boolean success) {
                        // The callback fires from onFinish rather than onSuccess so that it also
                        // runs on failure; result is then still null, which is how a caller learns
                        // the request failed.
                        super.onFinish(success);
                        if (callback != null) {
                            callback.onResult(result);
                        }
                    }
                });
    }
}
