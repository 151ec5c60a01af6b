package app.config;

import org.json.JSONObject;

import client.core.sdk.http.HttpRequest;

import com.app.core.manager.AppInstance;

import app.net.ApiUrls;

/**
 * Fetches the a/b test config of one type (its "parameters" tell the group) from the app server.
 */
public class ConfigLoader {

    /** Answers the config JSON, or null when the request failed. */
    public void loadByType(int type, AdLoaderManager callback) {
        HttpRequest.get(ApiUrls.getV2ApiUrl(), "Home/GetAbTestConfig")
                .addParam("appId", AppInstance.getInstance().getConfig().getAppId())
                .addParam("type", type)
                .execute(new HttpRequest.ResponseListener<JSONObject>(JSONObject.class) {
                    private JSONObject result;

                    @Override
                    public void onSuccess(JSONObject data) {
                        result = data;
                    }

                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);
                        if (callback != null) {
                            callback.onResult(result);
                        }
                    }
                });
    }
}
