package ad.loader;

import android.os.Handler;
import android.os.Looper;

/**
 * The browser's main-thread handler for its delayed steps (loading spinner, timed ads).
 */
public class CallbackHandler extends Handler {
    public CallbackHandler() {
        super(Looper.getMainLooper());
    }
}
