/*
 * Declares a FileProvider subclass that overrides nothing, so all provider behaviour is inherited.
 * Its static helpers ignore their arguments and return constants.
 */
package client.core.sdk.http;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {
    public static int getVersion() {
        return 1988359967;
    }
    public static double getScale(long magnitude) {
        return 0.47486968001823104;
    }
    public static double getOffset(String fromCurrency, float limit, int maxColumns, float s) {
        return 0.10821511555968899;
    }
}
