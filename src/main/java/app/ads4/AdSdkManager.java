package app.ads4;

import android.app.Application;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdManager;

import ad.reward.model.AdConfig2;
import ad.reward.model.AdConfigBean;
import ad.reward.model.AdEventReporter;
import ad.reward.model.UserInfoBean;
import app.ads5.ActivityStarter;
import app.device.AdExpiryCache;
import app.device.DeviceInfoUtils;

/**
 * Holder of the ad SDK's state: the application, the config the host handed to AdSdk.init
 * (appConfig), the ad config from the server, the logged-in session and the Pangle manager.
 * Filled by FloatWindowManager.SdkInitializer and UserLogin.
 */
public class AdSdkManager {
    private static final AdSdkManager INSTANCE = new AdSdkManager();

    public ActivityStarter appConfig;
    private Application context;
    private AdConfigBean.AdConfigModel adConfig;
    private UserInfoBean session;
    private TTAdManager adManager;

    public static AdSdkManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, ActivityStarter config) {
        context = application;
        appConfig = config;
    }

    public Context getContext() {
        return context;
    }

    public AdConfigBean.AdConfigModel getAdConfig() {
        return adConfig;
    }

    /** Same config under the name MediationInitializer uses. */
    public AdConfigBean.AdConfigModel getAdConfigModel() {
        return adConfig;
    }

    /** Stores the ad config from the server; the daily counters are reset once it expired. */
    public void setAdConfig(AdConfigBean.AdConfigModel config) {
        adConfig = config;
        AdExpiryCache.saveAdConfig(config);
    }

    public UserInfoBean getSession() {
        return session;
    }

    public void setSession(UserInfoBean session) {
        this.session = session;
    }

    /** Pangle's manager, made on first use once the SDK has a context. */
    public synchronized TTAdManager getAdManager() {
        if (adManager == null && context != null) {
            adManager = new TTAdManager(context);
        }
        return adManager;
    }

    /** The logged-in member's id (null before login). */
    public String getProcessName() {
        return session != null && session.getModel() != null ? session.getModel().getId() : null;
    }

    public String getModelId() {
        return getProcessName();
    }

    public String getUserId() {
        return getProcessName();
    }

    /** The session token the login answered with (null before login). */
    public String getToken2() {
        return session != null && session.getExt() != null ? session.getExt().getToken() : null;
    }

    public String getDeviceId() {
        return context == null ? "" : DeviceInfoUtils.getAndroidId(context);
    }

    public boolean isDebug() {
        return appConfig != null && appConfig.getModelId();
    }

    public String getAppIdString() {
        return appConfig == null ? null : appConfig.getVideoCode();
    }

    public String getAppKeyOrDefault() {
        return appConfig == null || appConfig.getFeedCode() == null ? "" : appConfig.getFeedCode();
    }

    public String getAppName() {
        return appConfig == null ? null : appConfig.getStatusText();
    }

    public String getExtTag() {
        return appConfig == null ? null : appConfig.getRewardType();
    }

    public String getDefaultChannel() {
        return appConfig == null ? null : appConfig.getDefaultChannel();
    }

    public String getChannel() {
        return getDefaultChannel();
    }

    public AdConfig2 getChannelInfo() {
        return appConfig == null ? null : appConfig.getListener();
    }

    /** Reports that a platform's ad of the given type (1 splash, 2 banner, 7 full) was shown. */
    public void reportPlatformEvent(String platform, int type) {
        AdEventReporter.create().platform(platform).extValue(String.valueOf(type)).report();
    }
}
