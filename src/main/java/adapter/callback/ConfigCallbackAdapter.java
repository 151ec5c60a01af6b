/*
 * Adapts the Logger interface to a SplashActivity. setEnabled reports the ok flag captured at
 * construction, together with the value passed in, to onConfigResult. Log messages go to LogUtils
 * with this adapter as the source.
 */
package adapter.callback;

import app.bridge.LogUtils;
import app.splash2.SplashActivity;

public final class ConfigCallbackAdapter implements app.bridge.Logger {
    public final SplashActivity activity;
    public final boolean ok;

    public ConfigCallbackAdapter(SplashActivity activity, boolean ok) {
        this.activity = activity;
        this.ok = ok;
    }

    @Override
    public final void setEnabled(boolean additional) {
        activity.onConfigResult(ok, additional);
    }

    @Override
    public void log(String message) {
        LogUtils.log(this, message);
    }
}
