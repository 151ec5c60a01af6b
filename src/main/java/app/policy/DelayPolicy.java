package app.policy;

import android.app.Activity;
import android.content.Context;

import app.risk.RiskCallback;

/**
 * The ad risk policy (AdSdk.getSplashProvider): whether ads are held back for the day, the
 * device check that gates the splash popup, and the exit report. Implemented by RiskAdManager.
 */
public interface DelayPolicy {
    /** True when the device was flagged and ads stay shut; showToast tells the user. */
    boolean isSplashBlocked(boolean showToast);

    /** True when today's limit notice was already shown. */
    boolean isSplashDisabled();

    /** True when today's splash count reached the limit. */
    boolean isSplashShown();

    /** True when today's feed count reached the limit. */
    boolean isSplashLoading();

    void showSplash(Activity activity, String appKey, RiskCallback callback);

    void showDialog(boolean showToast, String triggerScene, String extraParams);

    void scheduleCheck();

    void prepare(Context context, RiskCallback callback);

    void startSecurityFlow(Activity activity, String appKey);

    void checkPhoneVerify(Activity activity);
}
