/*
 * Callback contract that receives a non-null AdRequestParams through handleConfig.
 */
package app.ads5;

import androidx.annotation.NonNull;

import app.ads.core.AdCallbacks.AdRequestParams;

public interface ConfigListener {
    void handleConfig(@NonNull AdRequestParams ad);
}
