/*
 * Generic callback that receives either a T result or an IdentifyError through onInfo.
 */
package app.support3;

import com.app.cartoon.error.IdentifyError;

public interface InfoResultCallback<T> {
    void onResult(T data);

    void onInfo(IdentifyError e);
}
