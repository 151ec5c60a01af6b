/*
 * Single-method callback that delivers a CityItem result to its caller.
 */
package app.util2;

import app.model.bean.CityItem;

public interface Callback {
    void onResult(CityItem cityItem);
}
