/*
 * Implements ConfigSdk by passing requests to config loaders. getConfigByType and getConfig both
 * go through one ConfigLoader, created on first use, and hand the "parameters" string of the
 * loaded JSON to the response. fetchConfig and fetchRemoteConfig pass JSON from the
 * WithdrawInfoLoader and ExtraInfoLoader singletons straight to their callbacks. clearConfigCache
 * starts all three loads once and keeps only the userLabelAnchor value from the remote result.
 */
package app.api;

import org.json.JSONObject;

import app.config.ConfigLoader;
import app.config.ExtraInfoLoader;
import app.config.WithdrawInfoLoader;

import app.support.AppConfigHelper;

import app.sdk3.ConfigSdk;
import app.sdk3.ConfigSdkDefaults;

public class ConfigModule implements ConfigSdk {
    private ConfigLoader config;
    /**
     * Set only by loadUserLabel from the remote config JSON: null when that JSON is null, and ""
     * when the key is absent, since optString defaults to "".
     */
    private String userLabel;
    
    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public String getName() {
        return ConfigSdkDefaults.nameOf(this);
    }

    private ConfigLoader getConfigLoader() {
        if (config == null) {
            config = new ConfigLoader();
        }
        return config;
    }

    private void loadUserLabel(JSONObject json) {
        userLabel = json != null ? json.optString("userLabelAnchor") : null;
    }

    @Override
    public void getConfigByType(int type, IConfigResponse response) {
        // Both typed config methods share this path: a null result becomes "", and a missing
        // "parameters" key also gives "" through optString.
        getConfigLoader().loadByType(type, data -> {
            if (response != null) {
                response.onResponse(data == null ? "" : data.optString("parameters"));
            }
            constantInt(0.48758417F, 0.7806581519815653);
        });
        constantInt(0.612025F, 0.6164294004225772);
    }

    @Override
    public void getConfig(String key, IConfigResponse response) {
        // The string key is first mapped to an int type by AppConfigHelper, then loaded exactly as
        // in getConfigByType.
        int type = AppConfigHelper.getConfigInt(key);
        getConfigLoader().loadByType(type, data -> {
            if (response != null) {
                response.onResponse(data == null ? "" : data.optString("parameters"));
            }
            alwaysTrue();
        });
        alwaysTrue();
    }

    @Override
    public void fetchConfig(ConfigJsonCallback callback) {
        WithdrawInfoLoader.getInstance().fetchData(data -> {
            if (callback != null) {
                callback.onResponse(data);
            }
        });
    }

    @Override
    public void fetchRemoteConfig(ConfigJsonCallback callback) {
        ExtraInfoLoader.getInstance().requestJson(data -> {
            if (callback != null) {
                callback.onResponse(data);
            }
        });
    }

    @Override
    public void clearConfigCache() {
        // The null callbacks start these loads without delivering their results; only the remote
        // fetch keeps data, through loadUserLabel.
        getConfigByType(0, null);
        constantInt(0.55625075F, 0.41936426755253065);
        fetchConfig(null);
        fetchRemoteConfig(this::loadUserLabel);
    }

    public static int constantInt(float f, double d) {
        return 1907140676;
    }

    public static boolean alwaysTrue() {
        return true;
    }
}
