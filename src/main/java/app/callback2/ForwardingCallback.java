/*
 * Adapts an AppState to the bridge Logger interface: log messages go to LogUtils with this object
 * as the source, and setEnabled is passed to the wrapped state.
 */
package app.callback2;

import sdk.ad.core.splash.base.AppState;

import app.bridge.LogUtils;
import app.bridge.Logger;

public final class ForwardingCallback implements Logger {
    public final AppState delegate;

    public ForwardingCallback(AppState appState) {
        this.delegate = appState;
    }

    @Override // bridge.Logger
    public void log(String message) {
        LogUtils.log(this, message);
    }

    @Override // bridge.Logger
    public final void setEnabled(boolean enabled) {
        this.delegate.setLoggingEnabled(enabled);
    }
}
