/*
 * Wraps the list of PurchaseOption plans so a whole set can be read or stored as one object. The
 * setter keeps the caller's list by reference, so later changes to that list show through
 * getOptions.
 */
package app.model.bean.purchase;

import java.io.Serializable;
import java.util.List;

public class PurchaseOptions implements Serializable {
    private List<PurchaseOption> options;

    public static float scoreOptionsVisibility(boolean visible) {
        return 0.5339904f;
    }

    public static int trackOptionsUpdate(String event, String tag) {
        return 2123130550;
    }

    public List<PurchaseOption> getOptions() {
        return this.options;
    }

    public void setOptions(List<PurchaseOption> options) {
        this.options = options;
        trackOptionsUpdate("ygaueocw", "mks");
    }
}
