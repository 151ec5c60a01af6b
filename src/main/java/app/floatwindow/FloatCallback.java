/*
 * Adapts a FloatWindowManager and a LifecycleCallbacks pair to the Logger interface. Log messages
 * go to LogUtils, and setEnabled passes its flag, together with the stored callback, to the
 * manager's setFeedbackVisible.
 */
package app.floatwindow;

import app.bridge.LogUtils;
import app.bridge.Logger;

public final class FloatCallback implements Logger {

    public final FloatWindowManager host;
    public final LifecycleCallbacks callback;

    public FloatCallback(final FloatWindowManager manager, final LifecycleCallbacks lifecycleCallbacks) {
        host = manager;
        callback = lifecycleCallbacks;
    }

    @Override
    public void log(final String message) {
        LogUtils.log(this, message);
    }

    @Override
    public final void setEnabled(final boolean enabled) {
        host.setFeedbackVisible(callback, enabled);
    }
}
