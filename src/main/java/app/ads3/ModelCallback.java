package app.ads3;

import app.update.model.UpdateModel;

public interface ModelCallback {
    void onModel(UpdateModel model);
}
