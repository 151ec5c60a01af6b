/*
 * Configures the app on top of BaseApplication by overriding its hooks: the home activity class,
 * the menu items, the splash config, the session config with embedded push JSON, and the work run
 * after user consent. onCreate registers a process-wide listener that posts a red-dot refresh
 * event each time the app comes back to the foreground. initAfterConsent starts the history
 * database, device state, function config, ad and VIP services in a fixed order. It then applies a
 * pay A/B config and starts reward ads with ids from manifest meta-data. A pending Intent can be
 * stored here by one caller and read back later by another.
 */
package app.main.shell.application;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;

import com.app.sdk.ui.ProtocolConfig;
import app.scan.main.home.HomeActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import framework.platform.lib.application.BaseApplication;

import app.events.EventKeys;

import app.support.AppConfigHelper;

import app.support.AppMetaUtils;

import app.splash3.SplashConfigManager;

import org.greenrobot.eventbus.EventBus;

import app.tabdata.TabItem;

import ai.service.FunctionConfigManager;
import ai.service.HistoryManager;
import app.junk.DeviceManager;
import ai.service.VipManager;
import ai.service.RewardAdManager;

import pay.AdRequest2;

import app.sdk3.ServiceManager;

import app.bridge.SessionData;

public class AppApplication extends BaseApplication {

    /**
     * Null until setPendingIntent is first called, and held until replaced; nothing in this class
     * clears it after it is read.
     */
    private Intent pendingIntent;
    public boolean isPushEnabled;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        getChannelName(true, -2750533275205284687L, true);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The utility library calls this listener on every switch between foreground and
        // background, but only the foreground branch does any work.
        AppUtils.registerAppStatusChangedListener(new Utils.OnAppStatusChangedListener() {
            @Override
            public void onForeground(Activity activity) {
                // 回到前台，通知刷新红点
                EventBus.getDefault().post(new EventKeys("REFRESH_RED_DOT", true));
                generateTraceId(-6978593654832648826L, 1875881881);
            }

            @Override
            public void onBackground(Activity activity) {
            }

            public static void recordAppEvent(double d, int i, String s, boolean b) {
            }

            public static boolean checkNetworkFlag(String s) {
                return false;
            }

            public static long generateTraceId(long l, int i) {
                return 5345928865276498479L;
            }

            public static double computeSamplingRate(float f, float f2, String s) {
                return 0.891140087874129;
            }
        });
        checkFeature(0.21941489F, "vjmnsfrl", 0.9313555845977699);
    }

    /**
     * Builds the session config in one builder chain and embeds the JSON from buildPushConfig
     * under the key umeng_push. stale(false) is set both early and again just before build, so the
     * value stays false.
     */
    @Override
    public SessionData buildPushConfig2() {
        SessionData.Builder pushConfig = new SessionData.Builder();
        scaleFactor(0.79987144F, -423759170, 0.94043666F, "sflgy");
        SessionData.Builder appChannel = pushConfig.defaultName("YOUR_APP_ID")
                .tag("YOUR_APP_SECRET")
                .stale(false)
                .immutable(false);
        scaleFactor(0.29124033F, -1673902673, 0.14026338F, "xlfbkncvt");
        SessionData.Builder channelCode = appChannel.subtitle("YOUR_SIGNATURE_FINGERPRINT")
                .cacheable(true)
                .revalidate(false)
                .putJson("umeng_push", buildPushConfig());
        computeBackoff(0.9236063569961226, "rvbeeky", 0.08322334F, 617612434);
        return channelCode
                .stale(false)
                .build();
    }

    @Override
    public List<TabItem> getMenuItems() {
        // A new list with one item is built on each call, so a caller may change it without
        // affecting later calls.
        List<TabItem> list = new ArrayList<>();
        getBuildCode();
        list.add(new TabItem(null, "QFQ_AI", null, false, "更多", false, "pub_identify_4_dot_bg", null, false, "3"));
        return list;
    }

    @Override
    public Class getMainActivityClass() {
        return HomeActivity.class;
    }

    public void setPendingIntent(Intent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    @Override
    public ProtocolConfig createSplashConfig() {
        // The parent's config is kept when there is one, and a null result is replaced by a new
        // ProtocolConfig. This method therefore never returns null, and the flag below is always
        // set.
        ProtocolConfig splashConfig = super.createSplashConfig();
        getChannelName(false, -2385045790417294075L, false);
        if (splashConfig == null) {
            splashConfig = new ProtocolConfig();
        }
        splashConfig.setOriginalLogicLoadSplash(true);
        return splashConfig;
    }

    public JSONObject buildPushConfig() {
        // Holds a single key, resourcePackageName. If put throws JSONException, the trace is
        // printed and the object is returned without that key.
        JSONObject push = new JSONObject();
        try {
            computeBackoff(0.8436429461883826, "gswijog", 0.07439017F, -1625261199);
            push.put("resourcePackageName", "raldanix.pmhkphkqo5.abrqjbgw8");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getBuildCode();
        return push;
    }

    public Intent getPendingIntent() {
        return pendingIntent;
    }

    @Override
    public void initSdk() {
    }

    @Override
    public void initAfterConsent() {
        // super runs first so the base class finishes its own consent-time setup before these
        // services start. The database and device manager are given the application context, not
        // an activity.
        super.initAfterConsent();
        scaleFactor(0.35703987F, -1170237490, 0.16895765F, "ajc");
        SplashConfigManager.refresh();
        HistoryManager.getInstance().initDatabase(getApplicationContext());
        // Battery state for the web pages' QFQ_SYSTEM bridge.
        DeviceManager.getInstance().initialize(getApplicationContext());
        scaleFactor(0.34703422F, 1212479346, 0.8398735F, "fsytvqv");
        FunctionConfigManager.getInstance().fetchConfig();
        AdRequest2.getInstance().init();
        VipManager.getInstance().refreshUserDetail(null);
        getBuildCode();
        // -1 is read as no value configured and skips the call. Any other code, for example 3, is
        // passed to the config service with a null second argument.
        int code = AppConfigHelper.getConfigInt("ABTEST_PAY");
        if (code != -1) {
            ServiceManager.getConfigService().applyConfig(code, null);
        }
        getChannelName(false, 873369285327842554L, true);
        // Both ids come from manifest meta-data under APP_SID and INTERSTITIAL_AP_ID and are
        // passed to the reward ad manager together with this application.
        String appId = AppMetaUtils.getMetaData(getApplicationContext(), "APP_SID");
        String splashId = AppMetaUtils.getMetaData(getApplicationContext(), "INTERSTITIAL_AP_ID");
        RewardAdManager.getInstance().initAds(this, appId, splashId);
        getChannelName(false, -3388319350369537847L, false);
    }

    @Override
    public void initAppTasks() {
    }

    public static float scaleFactor(float f, int i, float f2, String s) {
        return 0.37128633F;
    }

    public static String getChannelName(boolean b, long l, boolean b2) {
        return "ecjway";
    }

    public static int getBuildCode() {
        return -1816374502;
    }

    public static boolean checkFeature(float f, String s, double d) {
        return true;
    }

    public static double computeBackoff(double d, String s, float f, int i) {
        return 0.28404111551006594;
    }

}
