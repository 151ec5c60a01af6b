/*
 * Adapts a SplashManager and Application to the Logger interface: log passes the message with this
 * handler to LogUtils, and setEnabled forwards its flag to the manager's lifecycle registration
 * for the stored application.
 */
package app.core;

import android.app.Application;

import app.bridge.LogUtils;
import app.bridge.Logger;
import com.app.sdk.ui.SplashManager;

public final class ProxyHandler implements Logger {

    public final SplashManager sdkClient;

    public final Application application;

    public ProxyHandler(SplashManager sdkClient, Application application) {
        this.sdkClient = sdkClient;
        this.application = application;
    }


    @Override
    public void log(String message) {
        LogUtils.log(this, message);
    }

    @Override
    public final void setEnabled(boolean service) {
        sdkClient.registerLifecycle(application, service);
    }
}
