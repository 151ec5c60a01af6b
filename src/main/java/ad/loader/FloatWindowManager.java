package ad.loader;

import android.app.Application;

import com.google.gson.Gson;

import org.json.JSONObject;

import ad.feed.AdActivityLauncher;
import ad.feed.UserLogin;
import ad.reward.model.AdConfigBean;
import api.ApiClient;
import app.ads3.AdRegistry;
import app.db.AdRiskGuard;
import app.ads3.AdService;
import app.ads4.AdSdkManager;
import app.ads4.MediationInitializer;
import app.ads5.AccountManager;
import app.ads5.ActivityStarter;
import app.ads5.AdCallback;
import app.ads5.AdPreloader;
import app.ads5.AdProvider;
import app.policy.DelayPolicy;
import app.risk.RiskAdManager;

/**
 * Hub of the ad SDK behind AdSdk: SdkInitializer starts it (state into AdSdkManager, GroMore,
 * the ad config from the server) and ServiceLocator hands out its services.
 */
public final class FloatWindowManager {

    public static final class SdkInitializer {
        private static AdCallback adCallback;
        private static boolean configLoaded;

        /** Keeps the application and the host's config; loads nothing. */
        public static void registerAdListener(Application application, ActivityStarter config) {
            AdSdkManager.getInstance().init(application, config);
            AdRiskGuard.getInstance().init(application);
        }

        /** The X5 web core is not bundled; pages run in the system WebView. */
        public static void initX5Sdk(Application application) {
        }

        /** Full start: state, then the ad config from the server, then GroMore; tells listener. */
        public static void initAds(Application application, ActivityStarter config, AdCallback listener) {
            registerAdListener(application, config);
            adCallback = listener;
            ApiClient.getInstance().fetchConfig(response -> onConfigLoaded(application, response));
        }

        /** A callback set after the config arrived is told at once. */
        public static void setAdCallback(AdCallback callback) {
            adCallback = callback;
            if (configLoaded && callback != null) {
                callback.onFinished();
            }
        }

        static void onConfigLoaded(Application application, JSONObject response) {
            AdConfigBean bean = response == null ? null : new Gson().fromJson(response.toString(), AdConfigBean.class);
            if (bean == null || bean.getModel() == null) {
                if (adCallback != null) {
                    adCallback.onFailed(bean == null ? "no ad config" : bean.getMsg());
                }
                return;
            }
            AdSdkManager manager = AdSdkManager.getInstance();
            manager.setAdConfig(bean.getModel());
            MediationInitializer.initSdk(application, manager.getAppName(),
                    String.valueOf(bean.getModel().getAppId()), manager.isDebug());
            configLoaded = true;
            if (adCallback != null) {
                adCallback.onFinished();
            }
        }
    }

    public static final class ServiceLocator {
        private static final AdProvider AD_PROVIDER = new AdProviderImpl();
        private static final AdPreloader PRELOADER = new AdActivityLauncher();
        private static final AccountManager ACCOUNT_MANAGER = new UserLogin();
        private static final DelayPolicy RISK_POLICY = new RiskAdManager();

        public static AdProvider getPendingService() {
            return AD_PROVIDER;
        }

        public static AdPreloader getStorageService() {
            return PRELOADER;
        }

        public static AdService getAdService() {
            return AdRegistry.getService();
        }

        public static AccountManager getLogService() {
            return ACCOUNT_MANAGER;
        }

        public static DelayPolicy getNetworkService() {
            return RISK_POLICY;
        }
    }
}
