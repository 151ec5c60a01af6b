/*
 * Declares one callback through which implementers receive an Android Intent to handle.
 */
package app.base;

import android.content.Intent;

public interface IntentHandler {
    void handleIntent(Intent intent);
}
