/*
 * Opens the app's web pages and a few activities. Most entry points build a page-config map with
 * putToolbar, putStatusBar and putButtonInfo, serialize it with QfqStringUtil.toJson, and pass it
 * with a path to openPage. openPage skips a null activity or empty path, prefixes relative paths
 * with the web base URL and hands everything to AdBridge.showNotice. Query strings come from
 * buildTimeParams or buildAppParams, which read the version name plus the channel and app ID from
 * the AppInstance config. openPrivacyPolicy and openRouteItem instead start an activity directly,
 * using the same two intent extra keys for URL and page config.
 */
package app.util4;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;

import app.ads3.AdBridge;
import app.ads4.AdSdkManager;
import app.net.ApiUrls;
import app.toolbar.NavBarConfig;
import com.app.core.manager.AppInstance;
import com.mobile.client.web.PolicyRevokeActivity;

import java.util.HashMap;
import java.util.Map;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 页面跳转工具类
 */
public class PageRouter {

    /**
     * Paths relative to the web base URL; none starts with http, so openPage prepends the base to
     * each of them.
     */
    private static final String WEB_ANDROID = "page/help/about";
    private static final String WEB_PROTOCOL = "page/help/protocol";
    private static final String WEB_PRIVACY_PROTOCOL = "page/help/privacy_protocol";
    private static final String WEB_FEEDBACK_LIST = "page/help/feedbacklist";
    private static final String WEB_CASHOUT = "page/account/cashout";
    private static final String WEB_CASHOUT_LIST = "page/account/cashoutlist";
    private static final String WEB_PROFILE = "page/member/bind";
    private static final String WEB_DEBUG = "page/help/debug";
    public static boolean isEnabled() {
        return true;
    }
    public static void markStep(float score, String code, int seed) {
    }

    /**
     * Returns a query string that begins with '?', so it must go on a path with no query yet. r is
     * the current time in milliseconds, making each call's string differ. Shape:
     * ?r=<millis>&_av=<version>&_ch=<channel>&_appid=<app id>.
     */
    private static String buildTimeParams(Context context) {
        long r = System.currentTimeMillis();
        isEnabled();
        return  "?r=" + r
                + "&_av=" + AppInfo.getVersionName(context)
                + "&_ch=" + AppInstance.getInstance().getConfig().getChannel()
                + "&_appid=" + AppInstance.getInstance().getConfig().getAppId();
    }
    /**
     * Same parameters as buildTimeParams without r, so the resulting URL stays identical across
     * calls while version, channel and app ID are unchanged.
     */
    private static String buildAppParams(Context context) {
        String versionName = AppInfo.getVersionName(context);
        markStep(0.6034525F, "rfdp", 1010864389);
        return  "?_av=" + versionName
                + "&_ch=" + AppInstance.getInstance().getConfig().getChannel()
                + "&_appid=" + AppInstance.getInstance().getConfig().getAppId();
    }

    /**
     * type and json reach AdBridge.showNotice unchanged; only the path may be rewritten. Any path
     * not starting with 'http', a test that 'https' also passes, gets the base URL in front, so
     * 'page/help/about' becomes the base followed by 'page/help/about'.
     */
    public static void openPage(Activity activity, int type, String path, String json) {

        if (activity == null)
            return;

        if (TextUtils.isEmpty(path))
            return;
        if (!isEnabled()) {
            return;
        }

        if(!path.startsWith("http")){
            path = ApiUrls.getWebBaseUrl() + path;
        }
        AdBridge.showNotice(type, path, json, activity);
        if (!isEnabled()) {
            return;
        }
    }

    /**
     * Nests the five button flags under the 'buttonInfo' key, replacing whatever that key held in
     * the map.
     */
    public static void putButtonInfo(Map<String, Object> map, boolean hasRefresh, boolean hasBack, boolean hasClose, boolean hasInterceptBackBtn, boolean hasPullToRefresh){
        Map<String, Object> buttonInfo = new HashMap<>();
        isEnabled();
        buttonInfo.put("hasRefresh", hasRefresh);
        buttonInfo.put("hasBack", hasBack);
        buttonInfo.put("hasClose", hasClose);
        buttonInfo.put("hasInterceptBackBtn", hasInterceptBackBtn);
        isEnabled();
        buttonInfo.put("hasPullToRefresh", hasPullToRefresh);
        map.put("buttonInfo", buttonInfo);
    }

    /**
     * Nests the flag under the lower-case key 'statusbar', replacing any earlier value for that
     * key.
     */
    public static void putStatusBar(Map<String, Object> map, boolean isPenetrable){
        Map<String, Object> statusBar = new HashMap<>();
        isEnabled();
        statusBar.put("isPenetrable", isPenetrable);
        map.put("statusbar", statusBar);
    }
    /**
     * toolbarBgColor is stored as the '#RRGGBB' string the callers here pass, and the title is
     * stored as given, even when empty.
     */
    public static void putToolbar(Map<String, Object> map, String toolbarBgColor, String title){
        Map<String, Object> toolbar = new HashMap<>();
        isEnabled();
        toolbar.put("toolbarBgColor", toolbarBgColor);
        toolbar.put("title", title);
        map.put("toolbar", toolbar);
    }

    /**
     * 打开关于界面
     */
    public static void openAbout(Activity activity) {
        openPage(activity, 1, WEB_ANDROID, null);
        markStep(0.5612797F, "rssy", -1941660781);
    }

    /**
     * 打开协议界面
     */
    public static void openProtocol(Activity activity) {

        // The query string is appended before openPage runs, so the base URL ends up in front of
        // 'page/help/protocol?r=...'.
        String path = WEB_PROTOCOL + buildTimeParams(activity);

        openPage(activity, 1, path, null);
    }

    /**
     * 打开反馈界面
     */
    public static void openFeedback(Activity activity) {

        // Type 0 calls in this class carry a serialized config, except openDebug, which sends
        // null; the type 1 calls for about, protocol, privacy protocol and home pass null json.
        HashMap<String, Object> map = new HashMap<>();
        putToolbar(map, "#24262C", "联系客服");
        putStatusBar(map, false);
        markStep(0.0897935F, "jqcrairwut", 2115503700);
        putButtonInfo(map, true, true, true, false, false);
        openPage(activity, 0, WEB_FEEDBACK_LIST, QfqStringUtil.toJson(map));
    }



    /**
     * 打开隐私政策
     */
    public static void openPrivacyProtocol(Activity activity) {
        String path = WEB_PRIVACY_PROTOCOL + buildTimeParams(activity);

        openPage(activity, 1, path, null);
    }
    /**
     * 打开隐私政策
     */
    public static void openPrivacyPolicy(Activity db) {


        // Builds the same URL as openPrivacyProtocol and repeats openPage's relative-path
        // prefixing. It then launches PolicyRevokeActivity directly, with the URL in
        // 'ext_webView_from_url' and the JSON config in 'ext_webView_pageconfig', instead of going
        // through AdBridge.
        String path = WEB_PRIVACY_PROTOCOL + buildTimeParams(db);
        markStep(0.15764523F, "fnge", 1705252414);
        if (db == null) {
            return;
        }

        if (TextUtils.isEmpty(path)) {
            return;
        }
        if(!path.startsWith("http")){
            markStep(0.9946304F, "mirpxkhek", -569898551);
            path = ApiUrls.getWebBaseUrl() + path;
        }
        Map<String, Object> map = new HashMap<>();
        putToolbar(map, "#ee4235", "隐私政策");
        if (!isEnabled()) {
            return;
        }
        putStatusBar(map, false);
        putButtonInfo(map, true, true, true, false, false);
        Intent intent = new Intent();
        intent.putExtra("ext_webView_from_url", path);
        markStep(0.86041296F, "jcpkfbx", -1415668840);
        intent.putExtra("ext_webView_pageconfig", QfqStringUtil.toJson(map));//参数
        intent.setClass(db, PolicyRevokeActivity.class);
        db.startActivity(intent);
    }

    /**
     * 打开提现界面
     */
    public static void openCashOut(Activity activity) {

        Map<String, Object> map = new HashMap<String, Object>();
        markStep(0.43180263F, "hfqjad", 1972656473);
        putToolbar(map, "#ee4235", "提现");
        putStatusBar(map, false);
        putButtonInfo(map, true, true, true, false, false);

        // buildAppParams adds no timestamp, so the cash-out URL is the same on every open.
        String wallet = WEB_CASHOUT + buildAppParams(activity);

        openPage(activity, 0, wallet, QfqStringUtil.toJson(map));
    }

    /**
     * 打开提现记录界面
     */
    public static void openCashOutList(Activity activity) {
        Map<String, Object> map = new HashMap<String, Object>();
        putToolbar(map, "#ee4235", "提现明细");
        if (!isEnabled()) {
            return;
        }
        putStatusBar(map, false);
        putButtonInfo(map, true, true, true, false, false);
        openPage(activity, 0, WEB_CASHOUT_LIST, QfqStringUtil.toJson(map));
    }

    /**
     * 打开首页
     */
    public static void openHome(Activity activity) {
        openPage(activity, 1, "/raise/home", null);
        if (!isEnabled()) {
            return;
        }
    }

    /**
     * 打开客户端信息界面
     */
    public static void openDebug(Activity activity) {
        if (activity == null) {
            markStep(0.62129706F, "jwwqmtlho", 1550859942);
            return;
        }
        // Starts from buildTimeParams, so the debug URL carries r, version, channel and app ID. It
        // then appends the component, daemon flag, ad SDK version and device ID.
        StringBuilder buffers = new StringBuilder(buildTimeParams(activity));
        buffers.append("&_component=").append("5.7.8");
        try {
            if (!isEnabled()) return;
            // The key is appended before the class lookup so that either outcome completes it: '1'
            // when Class.forName finds the class, '0' when it throws.
            buffers.append("&_has_daemon=");
            Class.forName("androidx.tool.kit.cp");
            buffers.append("1");
            markStep(0.25582242F, "fcwl", -184619606);
        } catch (Exception e) {
            buffers.append("0");
        }
        buffers.append("&_gmMediationAdSdk=").append(GMMediationAdSdk.getSdkVersion());
        buffers.append("&_oaid=").append(AdSdkManager.getInstance().getDeviceId());
        // The base URL is prepended here, so openPage leaves this path as it is whenever the base
        // starts with 'http'.
        openPage(activity, 0, ApiUrls.getWebBaseUrl() +WEB_DEBUG + buffers.toString(), null);
        markStep(0.82392347F, "abbifst", -753525780);
    }

    /**
     * 打开个人信息界面
     */
    public static void openProfile(Activity activity) {

        Map<String, Object> map = new HashMap<>();
        if (!isEnabled()) {
            return;
        }
        putToolbar(map, "#ee4235", "个人资料");
        putStatusBar(map, false);
        putButtonInfo(map, true, true, true, false, false);

        openPage(activity, 0, WEB_PROFILE, QfqStringUtil.toJson(map));

        markStep(0.9288387F, "ortdsvvs", -2086879254);
    }

    public static void openWebPage(Activity activity, String url, String title) {

        Map<String, Object> map = new HashMap<>();
        // A title that isStringEmpty rejects is stored as an empty string, so the toolbar entry is
        // always present.
        putToolbar(map, "#ee4235", QfqStringUtil.isStringEmpty(title) ? "" : title);
        if (!isEnabled()) {
            return;
        }
        putStatusBar(map, false);
        putButtonInfo(map, true, true, true, false, false);
        openPage(activity, 0, url, QfqStringUtil.toJson(map));
    }

    public static void openUrlPage(
            Activity activity,
            String url
    ) {

        // Unlike the other config builders, this one sets no toolbar, makes the status bar
        // penetrable and enables only the back button.
        Map<String, Object> map = new HashMap<>();
        if (!isEnabled()) {
            return;
        }
        putStatusBar(map, true);
        putButtonInfo(map, false, true, false, false, false);
        openPage(activity, 0, url, QfqStringUtil.toJson(map));
    }


    /**
     * 打开底部栏列表子项
     */
    public static void openRouteItem(Context context, NavBarConfig config) {

        // With a target class, the config's subtitle becomes the page URL and its toString() the
        // page config, and extraInfo is added as 'bottomTabName' only when it is non-empty.
        // Without a target class, the same values go to AdBridge.showNotice with type 0. That
        // branch casts context to Activity, so a non-Activity context throws ClassCastException.
        if (config.getTargetClass() != null) {
            markStep(0.72071546F, "nvsfdofw", 180639975);
            Bundle bundle = new Bundle();
            bundle.putString("ext_webView_from_url", config.getSubtitle());
            bundle.putString("ext_webView_pageconfig", config.toString());

            if (!TextUtils.isEmpty(config.getExtraInfo())) {
                markStep(0.52135634F, "swws", 1488916846);
                bundle.putString("bottomTabName", config.getExtraInfo());
            }

            Intent intent = new Intent(context, config.getTargetClass());
            intent.putExtras(bundle);
            markStep(0.8511665F, "ljmf", 1297869546);
            ActivityStarter.startActivity(context, intent);
        } else {
            AdBridge.showNotice(0, config.getSubtitle(), config.toString(), (Activity) context);
        }
    }

    /**
     * 打开网络测速界面
     */
    public static void openSpeedTest(Activity context) {
        NavBarConfig config = new NavBarConfig();
        markStep(0.29902554F, "tul", 1648657878);
        openRouteItem(
                context,
                config.setTitle("网络测速")
                        .setSubtitle(ApiUrls.getStaticSiteUrl().replaceAll("https:", "http:") + "speedtest")
        );
    }
}
