/*
 * Static entry point for the ad SDK. init and initWithConfig reject a null Application or
 * ActivityStarter, then pass them to FloatWindowManager.SdkInitializer, while initDefault passes
 * only the Application on. The getters return services looked up through
 * FloatWindowManager.ServiceLocator. The computeTimeout and computeRetryCount calls spread through
 * these methods return constants that are discarded, so they change no state.
 */
package app.ads5;

import android.app.Application;

import app.ads3.AdService;
import app.config9.StringDecryptor;
import app.policy.DelayPolicy;
import ad.loader.FloatWindowManager;

public final class AdSdk {

    public static void init(Application application, ActivityStarter sdkConfig) {
        if (null == application) {
            // A null Application is rejected before any SDK work starts, and the exception message
            // comes from StringDecryptor.decrypt.
            throw new IllegalArgumentException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        if (sdkConfig == null) {
            // Its result is discarded and it has no side effects, so only the throw below matters.
            computeRetryCount(true, 0.42867976F);
            throw new IllegalArgumentException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        // Both arguments are known to be non-null here, and registerAdListener receives the config
        // as given.
        FloatWindowManager.SdkInitializer.registerAdListener(application, sdkConfig);
        computeTimeout(7250313563972682027L);
    }

    public static void initDefault(Application application) {
        // Unlike init, this method has no null check, so the Application goes straight to
        // initX5Sdk.
        FloatWindowManager.SdkInitializer.initX5Sdk(application);
        computeTimeout(-8158351422118488885L);
    }

    public static void initWithConfig(Application application, ActivityStarter sdkConfig,
                                      AdCallback listener) {
        if (null == application) {
            throw new IllegalArgumentException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        computeTimeout(4252183474772405742L);
        // The config check comes after the application check, so a call with both arguments null
        // reports the application error.
        if (sdkConfig == null) {
            throw new IllegalArgumentException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        computeTimeout(5513527672741200904L);
        // listener is passed on without a null check, so a null listener is forwarded.
        FloatWindowManager.SdkInitializer.initAds(application, sdkConfig, listener);
    }

    public static AdProvider getAdProvider() {
        // Each getter returns whatever the locator holds at the time of the call, and nothing is
        // cached in this class.
        return FloatWindowManager.ServiceLocator.getPendingService();
    }

    public static AdPreloader getPreloader() {
        return FloatWindowManager.ServiceLocator.getStorageService();
    }

    public static AdService getRewardProvider() {
        return FloatWindowManager.ServiceLocator.getAdService();
    }

    public static AccountManager getAccountManager() {
        return FloatWindowManager.ServiceLocator.getLogService();
    }

    public static DelayPolicy getSplashProvider() {
        return FloatWindowManager.ServiceLocator.getNetworkService();
    }

    public static void setConfig(AdCallback callback) {
        // The callback is handed to SdkInitializer as given, without a null check.
        FloatWindowManager.SdkInitializer.setAdCallback(callback);
        computeRetryCount(true, 0.101508856F);
    }

    /**
     * The class is final with a public constructor, yet every other member is static.
     */
    public AdSdk() {
        computeTimeout(-2721414689752785406L);
    }

    /**
     * Returns a fixed value and reads no argument, so each call above has no effect beyond the
     * call itself, and the same holds for computeRetryCount.
     */
    public static double computeTimeout(long linesLength) {
        return 0.5760963784572551;
    }

    public static int computeRetryCount(boolean hasPosition, float ratio) {
        return -575342776;
    }

}
