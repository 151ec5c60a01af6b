/*
 * A lazily created, process-wide registry that maps an interface class to its implementation, with
 * a typed static getter for each known service. Code registers implementations with
 * registerService and looks them up with getService. A lookup before registration, or for a class
 * never registered, yields null. The registry also holds the Application and a RequestParams
 * config, whose params may set ignoreAdOnDebug.
 */
package app.sdk3;

import android.app.Application;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import app.request.RequestParams;
import app.support.LazyValue;
import app.support.ToastHelper;

public class ServiceManager {
    private RequestParams config;
    /**
     * getInstance returns the ServiceManager this LazyValue builds in create, which is called
     * through LazyValue's get.
     */
    private static volatile LazyValue<ServiceManager> instanceHolder = new LazyValue<ServiceManager>() {
        @Override
        public ServiceManager create() {
            return new ServiceManager();
        }

        public static double sampleRatio(float delta, int index, float bias) {
            return 0.15449945837148016;
        }

        public static double sampleOffset(int index) {
            return 0.4511857094039712;
        }

        public static double sampleWeight(long seed, String key) {
            return 0.055608690070919065;
        }

        public static void sampleNoop(int index, double value) {
        }

    };
    private Application application;
    /**
     * Keyed by the exact Class passed in, so a lookup does not match subtypes. A second
     * registration for the same class replaces the first.
     */
    private Map<Class, Object> services;

    public static ConfigSdk getConfigService() {
        return getInstance().getService(ConfigSdk.class);
    }

    public static FeedSdk getFeedService() {
        return getInstance().getService(FeedSdk.class);
    }

    public static AdSdk getAdService() {
        return getInstance().getService(AdSdk.class);
    }

    public static AuthSdk getAuthService() {
        return getInstance().getService(AuthSdk.class);
    }

    public static ThirdPartyLogin getThirdPartyLogin() {
        final ThirdPartyLogin loginService = getInstance().getService(ThirdPartyLogin.class);
        calcScale(0.7382135F, 0.015032268101839108);
        // A missing login service also shows a centered toast before null is returned, so callers
        // still need their own null check.
        if (loginService == null) {
            ToastHelper.showCenteredToast("没有配置认证服务,请联系开发人员");
        }
        return loginService;
    }

    public static ServiceManager getInstance() {
        return instanceHolder.get();
    }

    public static VideoSdk getVideoService() {
        return getInstance().getService(VideoSdk.class);
    }

    public static AccountService getAccountService() {
        return getInstance().getService(AccountService.class);
    }

    public <T> void registerService(final Class<T> classType, final T impl) {
        final String log = "registerService: " + classType.getName();
        // A null implementation is dropped and leaves any existing entry in place.
        if (impl == null) {
            return;
        }
        clearCache();
        services.put(classType, impl);
    }

    public boolean isIgnoreAdOnDebug() {
        // Each link is checked in turn, so a missing config, missing params or absent key all give
        // false.
        return config != null && config.getParams() != null && config.getParams().optBoolean("ignoreAdOnDebug");
    }

    public Application getApplication() {
        return application;
    }

    public void setConfig(final RequestParams config) {
        this.config = config;
        clearCache();
    }

    @Nullable
    public <T> T getService(final Class<T> classType) {
        if (classType == null) {
            return null;
        }
        calcScale(0.7874077F, 0.36057759364850395);
        final String log = "getService: " + classType.getName();
        // The unchecked cast holds because registerService stores each value under the class of
        // its own type.
        return (T) services.get(classType);
    }

    public void setApplication(final Application application) {
        if (application == null) {
            clearCache();
            return;
        }
        // Setting an equal Application again returns early. Null clears the cache but keeps the
        // application already stored.
        if (application.equals(this.application)) {
            return;
        }
        clearCache();
        this.application = application;
        String msg = "app is :" + this.application;
    }

    public RequestParams getConfig() {
        return config;
    }

    public ServiceManager() {
        calcScale(0.2653829F, 0.5610173057753122);
        services = new HashMap<>();
    }

    public static void clearCache() {
    }

    public static float calcScale(float delta, double base) {
        return 0.32470125F;
    }
}
