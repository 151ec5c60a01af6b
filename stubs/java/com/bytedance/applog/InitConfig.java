// Stand-in for ByteDance AppLog (analytics SDK, not on Maven Central): starts nothing, reports nowhere.
package com.bytedance.applog;

/** Stand-in for the ByteDance AppLog (analytics) start config (the SDK is not served): kept as given. */
public class InitConfig {
    public final String appId;
    public final String channel;
    public int uriConfig;
    public ILogger logger;
    public boolean abEnable;
    public boolean autoStart;

    public interface ILogger {
        void log(String message, Throwable t);
    }

    public InitConfig(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }

    public void setUriConfig(int uriConfig) {
        this.uriConfig = uriConfig;
    }

    public void setLogger(ILogger logger) {
        this.logger = logger;
    }

    public void setAbEnable(boolean abEnable) {
        this.abEnable = abEnable;
    }

    public void setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
    }
}
