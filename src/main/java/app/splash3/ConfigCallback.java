/*
 * Receives the AppConfig once it is available, either from the cache or after a load.
 */
package app.splash3;

import app.core.sdk.config.AppConfig;

public interface ConfigCallback {
    void onConfigLoaded(AppConfig config);
}
