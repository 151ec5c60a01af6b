package framework.platform.lib.application;

import android.app.Application;
import android.util.Log;

import com.app.core.manager.AppInstance;
import com.app.sdk.ui.PrivacyActivity;
import com.app.sdk.ui.ProtocolConfig;
import com.app.sdk.ui.SplashManager;
import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import java.util.List;

import app.bridge.SessionData;
import app.core.framework.AppContextHolder;
import app.floatwindow.FloatWindowManager;
import app.floatwindow.LifecycleCallbacks;
import app.request.RequestParams;
import app.sdk3.AccountService;
import app.sdk3.AdSdk;
import app.sdk3.AuthSdk;
import app.sdk3.ConfigSdk;
import app.sdk3.FeedSdk;
import app.sdk3.RequestSdk;
import app.sdk3.ServiceManager;
import app.sdk3.ThirdPartyLogin;
import app.sdk3.VideoSdk;
import app.tabdata.TabItem;
import app.tabdata.TabManager;

/**
 * Base Application of the app: on process start it registers the service implementations,
 * hands the SDK its session config (buildPushConfig2) and the splash config (createSplashConfig),
 * stores the local tab items (getMenuItems) and, once the user has agreed to the privacy policy,
 * starts the SDK (initAfterConsent). Until then nothing of the SDK runs; PrivacyActivity's consent
 * reaches initAfterConsent through the home page.
 */
public abstract class BaseApplication extends Application {

    /** The SDK session config: app id, secret, signature, extra JSON. */
    public abstract SessionData buildPushConfig2();

    /** Local tab items whose dots the bottom bar shows. */
    public abstract List<TabItem> getMenuItems();

    public abstract Class getMainActivityClass();

    /** The splash flow config; the default settings unless overridden. */
    public ProtocolConfig createSplashConfig() {
        return new ProtocolConfig();
    }

    /** Hook run on every process start, before consent. */
    public void initSdk() {
    }

    /** Hook run once the app's own tasks may start (after consent). */
    public void initAppTasks() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppContextHolder.instance = this;
        Utils.init(this);
        MMKV.initialize(this);
        registerServices();
        AppInstance.getInstance().initWithConfig(this, buildPushConfig2());
        SplashManager.getInstance().init(this, createSplashConfig());
        // The feedback button follows the resumed activity once the SDK has started.
        FloatWindowManager.getInstance().registerCallbacks(this, new LifecycleCallbacks());
        TabManager.getInstance().saveTabItems(this, getMenuItems());
        initSdk();
        if (PrivacyActivity.hasShownPrivacy(this)) {
            initAfterConsent();
        }
    }

    private boolean consentInitDone;

    /**
     * Starts the SDK (login, member, config) once per process; called on start when consent was
     * given earlier, or when the user agrees on PrivacyActivity.
     */
    public void initAfterConsent() {
        if (consentInitDone) {
            return;
        }
        consentInitDone = true;
        AppInstance.getInstance().initSdk(this);
        initAppTasks();
    }

    /**
     * The service implementations the app's callers look up through ServiceManager: each service
     * interface and the module class that implements it. Like the other optional modules (the
     * push SDK), a module is reached by name, so a module left out of the build only leaves its
     * service unregistered.
     */
    private static final Object[][] SERVICES = {
            {ConfigSdk.class, "app.api.ConfigModule"},
            {FeedSdk.class, "app.api.ApiConfig"},
            {AdSdk.class, "ads.mediation.adapter.AdLoaderAdapter"},
            {AuthSdk.class, "app.api.SdkInfoProvider"},
            {ThirdPartyLogin.class, "app.api.ThirdPartyLogin"},
            {VideoSdk.class, "app.api.MixVideoCacheImpl"},
            {AccountService.class, "app.api.UserInfoProvider"},
            {RequestSdk.class, "app.api.ApiRequester"},
    };

    @SuppressWarnings("unchecked")
    private void registerServices() {
        ServiceManager manager = ServiceManager.getInstance();
        manager.setApplication(this);
        manager.setConfig(new RequestParams().setEnabled(true));
        for (Object[] service : SERVICES) {
            try {
                Object impl = Class.forName((String) service[1]).getDeclaredConstructor().newInstance();
                manager.registerService((Class<Object>) service[0], impl);
            } catch (ReflectiveOperationException e) {
                Log.w("BaseApplication", "service module missing: " + service[1]);
            }
        }
    }
}
