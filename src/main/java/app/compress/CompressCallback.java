package app.compress;

import java.io.File;

/**
 * Result of one compression, delivered on the main thread.
 */
public interface CompressCallback {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
