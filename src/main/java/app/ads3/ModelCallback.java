/*
 * Receives the UpdateInfo model that ModelLoader parses from a successful response.
 */
package app.ads3;

import app.update.model.UpdateInfo;

public interface ModelCallback {
    void onModel(UpdateInfo model);
}
