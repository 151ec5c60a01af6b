package app.config;

import org.json.JSONObject;

/**
 * Receives a fetched config: the JSON, or null when none could be had.
 */
public interface AdLoaderManager {
    void onResult(JSONObject config);
}
