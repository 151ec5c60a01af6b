/*
 * Implements Logger for a BaseHomeActivity. Log messages go to LogUtils along with this instance,
 * while enable or disable requests become finish-state changes on the wrapped activity.
 */
package app.build;

import lib.base.core.BaseHomeActivity;

import app.bridge.LogUtils;
import app.bridge.Logger;

public final class BridgeListener implements Logger {

    public final BaseHomeActivity delegate;

    public BridgeListener(BaseHomeActivity delegate) {
        this.delegate = delegate;
    }

    @Override
    public void log(String message) {
        LogUtils.log(this, message);
    }

    @Override
    public final void setEnabled(boolean paused) {
        // The flag is passed on unchanged as the activity's finish state.
        delegate.setFinishState(paused);
    }

}
