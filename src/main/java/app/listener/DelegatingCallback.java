/*
 * Adapts a splash activity to the Logger interface. Log lines go to LogUtils with this callback as
 * the source, and setEnabled passes the consent answer on to the activity.
 */
package app.listener;

import app.bridge.LogUtils;
import app.bridge.Logger;

import app.splash.BaseSplashActivity;

public final class DelegatingCallback implements Logger {
    public final BaseSplashActivity target;

    public DelegatingCallback(BaseSplashActivity delegate) {
        target = delegate;
    }

    @Override
    public void log(String a) {
        LogUtils.log(this, a);
    }

    @Override
    public final void setEnabled(boolean accepted) {
        target.onPrivacyResult(accepted);
    }
}
