package app.device;

import android.content.res.Resources;

import ad.reward.model.AdConfigBean;
import app.ads4.AdSdkManager;

/** Small lookups of the ad layer on the ad config, the device and the screen. */
public final class NavigationHelper {
    private NavigationHelper() {
    }

    /** Whether the server asks for a confirmation before an ad's download starts. */
    public static boolean isPopConfirmEnabled() {
        AdConfigBean.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
        return config != null && config.getAdPopConfirm() != 0;
    }

    /** The device id the SDK reports. */
    public static String getModelId() {
        return AdSdkManager.getInstance().getDeviceId();
    }

    /** A page's dialog was closed: its click is reported as an SDK event. */
    public static void sendClickReport(String dialogId) {
        app.ads3.AdBridge.reportEvent("dialog", "close", "click", dialogId, null, null);
    }

    /** Whether the system shows an on-screen navigation bar. */
    public static boolean hasNavigationBar() {
        Resources res = Resources.getSystem();
        int id = res.getIdentifier("config_showNavigationBar", "bool", "android");
        return id > 0 && res.getBoolean(id);
    }
}
