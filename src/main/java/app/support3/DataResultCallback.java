/*
 * Generic callback that receives either a T result or an ApiException through onData.
 */
package app.support3;

import com.app.cartoon.error.ApiException;

public interface DataResultCallback<T> {
    void onResult(T data);

    void onData(ApiException e);
}
