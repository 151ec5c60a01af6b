package com.app.sdk.ui;

/**
 * Splash flow settings, kept by SplashManager and stored as JSON: which page shows the splash,
 * the load timeout, the background stay after which a splash is shown again, whether agreeing
 * to the privacy policy needs its checkbox ticked, and whether the home page loads the launch
 * splash itself.
 */
public class ProtocolConfig {
    /** Class name of the splash page, so the config stays plain JSON. */
    private String splashActivity = SplashActivity.class.getName();
    private boolean shouldCache;
    /** Launch splash load timeout in ms; 0 or less means the 15 s default. */
    private long loadSplashTimeout;
    private boolean supportTimeoutStarted = true;
    /** Background stay in ms after which coming back shows a splash. */
    private long maxTimeout = 30000L;
    private boolean mustAgreeProtocol;
    private boolean originalLogicLoadSplash;

    public Class getSplashActivity() {
        try {
            return Class.forName(splashActivity);
        } catch (ClassNotFoundException e) {
            return SplashActivity.class;
        }
    }

    public boolean isShouldCache() {
        return shouldCache;
    }

    public long getLoadSplashTimeout() {
        return loadSplashTimeout;
    }

    public boolean isSupportTimeoutStarted() {
        return supportTimeoutStarted;
    }

    public long getMaxTimeout() {
        return maxTimeout;
    }

    public void setMaxTimeout(long maxTimeout) {
        this.maxTimeout = maxTimeout;
    }

    public boolean isMustAgreeProtocol() {
        return mustAgreeProtocol;
    }

    public boolean isOriginalLogicLoadSplash() {
        return originalLogicLoadSplash;
    }

    public void setOriginalLogicLoadSplash(boolean originalLogicLoadSplash) {
        this.originalLogicLoadSplash = originalLogicLoadSplash;
    }
}
