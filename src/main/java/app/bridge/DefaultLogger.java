/*
 * Singleton Logger that passes each message to LogUtils.log and sends enable or disable requests
 * to AppInstance's global log switch.
 */
package app.bridge;

import com.app.core.manager.AppInstance;

public final class DefaultLogger implements Logger {
    public static final DefaultLogger INSTANCE = new DefaultLogger();

    @Override
    public void log(String message) {
        LogUtils.log(this, message);
    }

    @Override
    public final void setEnabled(boolean enabled) {
        AppInstance.setLogEnabled(enabled);
    }
}
