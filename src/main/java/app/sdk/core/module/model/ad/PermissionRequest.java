package app.sdk.core.module.model.ad;

import java.io.Serializable;

/**
 * A page's request for usage-access: the page callback that gets the answer (1 granted, 0 not).
 */
public class PermissionRequest implements Serializable {
    private String callback;

    public String getCallback() {
        return callback;
    }

    public void setCallback(String callback) {
        this.callback = callback;
    }
}
