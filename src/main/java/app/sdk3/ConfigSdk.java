package app.sdk3;

import org.json.JSONObject;

/**
 * Config contract. Lookups by key or type answer through IConfigResponse with a string, while
 * fetches answer through ConfigJsonCallback with JSON.
 */
public interface ConfigSdk extends SdkModule {
    @Override
    String getName();

    void getConfigByType(int type, IConfigResponse ignored);

    void getConfig(String key, IConfigResponse ignored);

    void fetchConfig(ConfigJsonCallback ignored);

    void fetchRemoteConfig(ConfigJsonCallback ignored);

    void clearConfigCache();

    // The names the callers use: an a/b test is the config of its type; the remote (app extra)
    // config is requested with fetchRemoteConfig.
    default void applyConfig(int type, IConfigResponse response) {
        getConfigByType(type, response);
    }

    default void fetchAbTest(int type, IConfigResponse response) {
        getConfigByType(type, response);
    }

    default void requestConfig(ConfigJsonCallback callback) {
        fetchRemoteConfig(callback);
    }

    public interface IConfigResponse {
        void onResponse(String value);
    }
    public interface ConfigJsonCallback {
        void onResponse(JSONObject value);
    }
}
