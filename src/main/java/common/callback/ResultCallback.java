/*
 * Single-method callback that receives a CountTypeBean result.
 */
package common.callback;

import app.count.CountTypeBean;

public interface ResultCallback {
    void onResult(CountTypeBean bean);
}
