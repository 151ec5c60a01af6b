package app.config;

import org.json.JSONObject;

/**
 * The app's remote function config (the app JSON config: free counts, splash settings, labels),
 * fetched and cached by AppConfig.
 */
public final class ExtraInfoLoader {
    private static final ExtraInfoLoader INSTANCE = new ExtraInfoLoader();

    private ExtraInfoLoader() {
    }

    public static ExtraInfoLoader getInstance() {
        return INSTANCE;
    }

    /** The config from memory, the cache or the server; null when none could be had. */
    public void requestJson(AdLoaderManager callback) {
        AppConfig.getInstance().fetchAppConfig(callback);
    }

    /** The cached config when it has not expired, else null; never fetches. */
    public JSONObject getCachedJson() {
        return AppConfig.getInstance().getCachedConfig();
    }

    public void clearCache() {
        AppConfig.getInstance().clearCache();
    }
}
