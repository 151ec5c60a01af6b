/*
 * Generic callback that reports a new integer state for a BaseItem subtype.
 */
package app.config11;

import model.BaseItem;

public interface StateListener<T extends BaseItem> {

    void onStateChanged(T context, int newState);
}
