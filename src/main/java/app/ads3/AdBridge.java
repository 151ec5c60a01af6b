package app.ads3;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.CopyOnWriteArrayList;

import ad.reward.model.AdConfigBean;

import app.ads.core.AdCallbacks;

import app.ads4.AdSdkManager;
import app.device.DeviceInfoUtils;
import app.util4.SecurityUtils;

import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * Static facade over the SDK state: the logged-in member and the ad config held by AdSdkManager,
 * device and app facts, the window's status-bar and cutout facts, and opening pages.
 */
public final class AdBridge {

    private static final CopyOnWriteArrayList<AdCallbacks.ActivityLifecycleListener> entryListeners = new CopyOnWriteArrayList<>();

    private AdBridge() {
    }

    /**
     * Registers a listener of the SDK's feedback entry; the entry is granted at once (the SDK has
     * started when its callers register).
     */
    public static void registerListener(AdCallbacks.ActivityLifecycleListener listener) {
        if (listener != null && entryListeners.addIfAbsent(listener)) {
            listener.onAdShow();
        }
    }

    private static Context context() {
        return AdSdkManager.getInstance().getContext();
    }

    private static AdConfigBean.AdConfigModel adConfig() {
        return AdSdkManager.getInstance().getAdConfig();
    }

    /** The logged-in member id, "" before login. */
    public static String getToken() {
        String id = AdSdkManager.getInstance().getUserId();
        return id == null ? "" : id;
    }

    public static boolean isLoggedIn() {
        return !TextUtils.isEmpty(getToken());
    }

    /** The ad config the server sent, as JSON ("" before it arrived). */
    public static String getCachedToken() {
        AdConfigBean.AdConfigModel config = adConfig();
        return config == null ? "" : QfqStringUtil.toJson(config);
    }

    public static int getTurnCount() {
        AdConfigBean.AdConfigModel config = adConfig();
        return config == null ? 0 : config.getTurn();
    }

    public static int getAdTurn2() {
        AdConfigBean.AdConfigModel config = adConfig();
        return config == null ? 0 : config.getAdTurn();
    }

    /** Days since the member registered, as the ad config counts them. */
    public static int getDaysRegistered() {
        AdConfigBean.AdConfigModel config = adConfig();
        return config == null ? 0 : config.getDay();
    }

    public static String getSdkSignature() {
        AdConfigBean.AdConfigModel config = adConfig();
        return config == null ? null : config.getAid();
    }

    public static String getChannelId() {
        String channel = AdSdkManager.getInstance().getChannel();
        if (TextUtils.isEmpty(channel) && context() != null) {
            channel = QfqSystemUtil.getMetaData(context(), "UMENG_CHANNEL");
        }
        return channel;
    }

    public static String getInstallChannel() {
        return getChannelId();
    }

    public static String getDeviceId() {
        return AdSdkManager.getInstance().getDeviceId();
    }

    /** The device id the server knows this install by. */
    public static String getVersion() {
        Context context = context();
        return context == null ? "" : DeviceInfoUtils.getDeviceId(context);
    }

    public static String getAppVersion() {
        Context context = context();
        return context == null ? "" : QfqSystemUtil.getVersionName(context);
    }

    public static String getPackageName() {
        Context context = context();
        return context == null ? "" : context.getPackageName();
    }

    /** No override of the session's tag or default name is configured. */
    public static String getTagOverride() {
        return null;
    }

    public static String getDefaultNameOverride() {
        return null;
    }

    /** Lower-case hex MD5 of the string. */
    public static String hashString(String s) {
        return s == null ? "" : SecurityUtils.md5Hex(s.getBytes(StandardCharsets.UTF_8));
    }

    /** The parameter with the device id and app version appended as query fields. */
    public static String buildDeviceInfo(String param) {
        String base = param == null ? "" : param;
        return base + (base.contains("?") ? "&" : "?") + "d_id=" + getVersion() + "&_av=" + getAppVersion();
    }

    /** The status code as the server expects it. */
    public static int resolveId(int status) {
        return status;
    }

    public static boolean isFullScreen(Activity activity) {
        if (activity == null || activity.getWindow() == null) {
            return false;
        }
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
    }

    /** The top inset of a display cutout, else the status-bar height. */
    public static int getWindowInset(Activity activity) {
        if (activity == null) {
            return 0;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && activity.getWindow() != null) {
            WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
            DisplayCutout cutout = insets == null ? null : insets.getDisplayCutout();
            if (cutout != null && cutout.getSafeInsetTop() > 0) {
                return cutout.getSafeInsetTop();
            }
        }
        return getStatusBarHeight(activity);
    }

    public static int getStatusBarHeight(Activity activity) {
        return QfqDensityUtil.getStatusBarHeight(activity);
    }

    /** Colours the status bar; dark selects dark icons, fullScreen lays the page out under it. */
    public static void showBanner(Activity activity, boolean dark, String color, boolean fullScreen) {
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        try {
            window.setStatusBarColor(Color.parseColor(color));
        } catch (Exception ignored) {
        }
        int flags = window.getDecorView().getSystemUiVisibility();
        flags = dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        if (fullScreen) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }

    /**
     * Opens the url in the app's web page (com.mobile.client.web.WebActivity, named by string so
     * this facade does not depend on the web screens); json is the page config.
     */
    public static void showNotice(int type, String url, String json, Activity activity) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent().setClassName(activity, "com.mobile.client.web.WebActivity");
        intent.putExtra("ext_webView_from_url", url);
        if (!TextUtils.isEmpty(json)) {
            intent.putExtra("ext_webView_pageconfig", json);
        }
        activity.startActivity(intent);
    }

    /** An SDK event report (page, event, type, id, extra, detail), written to the log. */
    public static void reportEvent(String pName, String evtName, String typeName, String id, String extra, String detail) {
        Log.i("AdBridge", "event " + pName + "/" + evtName + " type=" + typeName + " id=" + id
                + " extra=" + extra + " detail=" + detail);
    }

    public static void copyText(String text) {
        Context context = context();
        if (context == null || text == null) {
            return;
        }
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }

    // Added by ads: the ad layer's entry points the host and the facade call on AdBridge.

    /** Opens the interaction ad of a code in its own screen (AdShowActivity). */
    public static void openDetail(Activity activity, int interactionType, String adCode) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, com.adsdk.core.module.page.dialog.AdShowActivity.class);
        intent.putExtra(app.config9.StringDecryptor.decrypt(new byte[]{}, new byte[]{}), interactionType);
        intent.putExtra(app.config9.StringDecryptor.decrypt(new byte[]{}, new byte[]{}), adCode);
        activity.startActivity(intent);
    }

    /** Shows the pop ad of a position; its screen answers through CallbackQueue. */
    public static void showDialog(int styleType, String token, Activity activity, String positionName) {
        if (activity != null) {
            app.ads5.AdSdk.getPreloader().preload(activity, positionName);
        }
    }
}
