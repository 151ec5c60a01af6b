package app.callback2;

import host.core.runtime.state.model.AppState;

import app.bridge.LogUtils;
import bridge.Logger;

/**
 * Logger adapter: log text goes through LogUtils, and enable toggles go to the wrapped AppState.
 */
public final class ForwardingCallback implements Logger {
    public final AppState delegate;

    public ForwardingCallback(AppState appState) {
        this.delegate = appState;
    }

    @Override // bridge.Logger
    public void log(String str) {
        LogUtils.logTo(this, str);
    }

    @Override // bridge.Logger
    public final void setEnabled(boolean z) {
        this.delegate.setLoggingEnabled(z);
    }
}
